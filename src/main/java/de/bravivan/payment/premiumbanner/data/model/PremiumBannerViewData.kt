/*
 * Models the premium banner as a closed set of display states: hidden, plain text, or a discount
 * banner with a countdown. Every state exposes a validity date.
 */
package de.bravivan.payment.premiumbanner.data.model

import de.bravivan.ui.counter.view.model.CountdownViewData
import java.util.Date

sealed class PremiumBannerViewData {
    abstract val validThruDate: Date?

    data object Hidden : PremiumBannerViewData() {
        override val validThruDate: Date? = null
    }

    data class PlainBanner(val bannerText: String) : PremiumBannerViewData() {
        override val validThruDate: Date? = null
    }

    data class BannerWithDiscount(
        val bannerText: String,
        val prefix: String,
        val discountText: String,
        val postfix: String,
        val additionalText: String,
        val countdownViewData: CountdownViewData
    ) : PremiumBannerViewData() {
        /**
         * Computed on each read from the countdown data, so it is never stored twice.
         */
        override val validThruDate: Date?
            get() = countdownViewData.validThruDate
    }
}
