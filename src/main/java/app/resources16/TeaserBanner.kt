/*
 * Teaser banner states: a discount banner split into text parts with an optional expiry date,
 * plain text, or hidden.
 */
package app.resources16

import java.util.Date

sealed class TeaserBanner {
    data class BannerWithDiscount(
        val bannerText: String,
        val prefix: String,
        val discountText: String,
        val postfix: String,
        val additionalText: String,
        val validThruDate: Date?,
    ) : TeaserBanner()

    data class PlainBanner(val bannerText: String) : TeaserBanner()
    data object Hidden : TeaserBanner()
}
