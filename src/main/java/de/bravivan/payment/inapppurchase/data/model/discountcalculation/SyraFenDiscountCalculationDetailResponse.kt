/*
 * Reads discount calculation details from JSON: a list of discounted product prices, which has no
 * default and so must be present, plus dialog text that defaults to null when missing.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyraFenDiscountCalculationDetailResponse(
    @SerialName("dialogText")
    val dialogText: DialogPriceResponse? = null,
    @SerialName("discounts")
    val discounts: List<DiscountedProductPricingResponse>
)
