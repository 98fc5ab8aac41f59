/*
 * Three banner states: a discounted offer with a countdown and discount text split into parts, a
 * plain banner text, or no banner.
 */
package de.bravivan.payment.premiumbanner.view.model

import de.bravivan.ixdelin.discount.model.CountdownViewData
import java.util.Date

sealed interface PremiumBannerUiState {
    /**
     * validThruDate may be null even though a countdown is always supplied.
     */
    data class WithDiscount(
        val bannerText: String,
        val countdown: CountdownViewData,
        val discountPrefix: String,
        val discountText: String,
        val discountPostFix: String,
        val discountAdditionalText: String,
        val discountMinWidth: Int,
        val validThruDate: Date?,
    ) : PremiumBannerUiState

    data class WithoutDiscount(
        val bannerText: String,
    ) : PremiumBannerUiState

    data object NoBanner : PremiumBannerUiState
}
