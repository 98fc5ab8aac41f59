/*
 * Groups everything needed to show a discounted product's price, decoded from JSON. Nested objects
 * reuse their own response types, and both strike-through fields share one type.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only price must be non-null. The other five fields accept a JSON null, which becomes a Kotlin
 * null.
 */
@Serializable
data class DiscountedProductPricingResponse(
    @SerialName("flag")
    val flag: DiscountFlagResponse?,
    @SerialName("strikeThroughPrice")
    val strikeThroughPrice: StrikeThroughPriceResponse?,
    @SerialName("strikeThroughPackagePrice")
    val strikeThroughPackagePrice: StrikeThroughPriceResponse?,
    @SerialName("price")
    val price: DiscountPriceResponse,
    @SerialName("priceAdditionalText")
    val priceAdditionalText: PriceAdditionalTextResponse?,
    @SerialName("legalDisclaimer")
    val legalDisclaimer: LegalDisclaimerResponse?,
)
