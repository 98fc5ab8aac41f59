/*
 * Groups the text parts shown around a price; price is required, and the other four parts are
 * nullable.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

data class DisplayTextResponse(
    val flag: DiscountFlagResponse?,
    val strikeThroughPrice: StrikeThroughPriceResponse?,
    val price: DiscountPriceResponse,
    val priceAdditionalText: PriceAdditionalTextResponse?,
    val legalDisclaimer: LegalDisclaimerResponse?,
)
