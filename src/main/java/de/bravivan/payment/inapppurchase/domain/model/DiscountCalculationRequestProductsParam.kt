/*
 * Pairs one group's discount settings with its products' price infos.
 */
package de.bravivan.payment.inapppurchase.domain.model

data class DiscountCalculationRequestProductsParam(
    val discountCalculationInfo: DiscountCalculationInfo,
    val productInfos: List<DiscountCalculationProductInfo>
)
