/*
 * Models three banner states: no banner, a banner with discount parts and an optional expiry date,
 * or a banner with plain text only.
 */
package de.bravivan.galvilio.model

import java.util.Date

sealed interface GalviLio {
    data object NoBanner : GalviLio
    data class WithDiscount(
        val bannerText: String,
        val discountPrefix: String,
        val discountText: String,
        val discountPostFix: String,
        val discountAdditionalText: String,
        val validThruDate: Date?
    ) : GalviLio

    data class WithoutDiscount(
        val bannerText: String
    ) : GalviLio
}
