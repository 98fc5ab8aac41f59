/*
 * Serializable request body that pairs one discount calculation info with a list of product infos.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCalculationTargetRequest(
    val discountCalculationInfo: DiscountCalculationInfoRequest,
    val productInfos: List<DiscountCalculationProductInfoRequest>
)
