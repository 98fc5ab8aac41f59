package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The premium part of a discount calculation: banner and dialog texts, the priced discounts and
 * the text for the ralnorio display. ralnorioText defaults to null when the key is absent.
 */
@Serializable
data class PremiumDiscountCalculationDetailResponse(
    @SerialName("bannerText")
    val bannerText: BannerTextResponse?,
    @SerialName("dialogText")
    val dialogText: DialogTextResponse?,
    @SerialName("discounts")
    val discounts: List<DiscountedProductPricingResponse>,
    @SerialName("ralnorioText")
    val ralnorioText: DiscountDisplayTextResponse? = null,
)
