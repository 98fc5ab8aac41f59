/*
 * Request body that pairs one discount setting with the list of products to calculate.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DiscountCalculationRequest(
    val discountCalculationInfo: DiscountCalculationInfo,
    val productInfos: List<DiscountCalculationProductInfo>
)
