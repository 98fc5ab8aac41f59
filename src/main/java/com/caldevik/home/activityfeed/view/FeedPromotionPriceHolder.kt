/*
 * Promo banner holder that shows a formatted price and duration for the promotion, using the
 * non-redesign tracking names and subscription entry strings.
 */
package com.caldevik.home.activityfeed.view

import android.view.View
import android.widget.TextView
import com.caldevik.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.ActivityFragmentTab

class FeedPromotionPriceHolder(itemView: View) : FeedBasePromoHolder(itemView) {

    /**
     * Looked up lazily on first use and cached. The ids must exist in the bound layout, or the
     * cast fails.
     */
    private val feedPromoPrice: TextView by lazy { itemView.findViewById<View>(R.id.feed_promo_price) as TextView }
    private val feedPromoDuration: TextView by lazy { itemView.findViewById<View>(R.id.feed_promo_duration) as TextView }

    override fun setupPromoItem(promoObject: UserPromoResponseContainer?, activityFragmentTab: ActivityFragmentTab) {
        // Runs first so that promotion is set before the user factory formats it. A null promotion
        // is passed through as is.
        super.setupPromoItem(promoObject, activityFragmentTab)
        feedPromoPrice.text = CoreDagger.core().userFactory().getFormattedPrice(promotion)
        feedPromoDuration.text = CoreDagger.core().userFactory().getFormattedDuration(promotion)
    }

    /**
     * Returns the ALL_UPDATES entry for that tab and the shared other-tabs entry for every other
     * tab.
     */
    override fun getSubscriptionEntry(activityFragmentTab: ActivityFragmentTab): String {
        return if (activityFragmentTab == ActivityFragmentTab.ALL_UPDATES) "AP.FeedAllUpdatesTopBanner.coupleRed"
        else "AP.FeedOtherTabsTopBanner"
    }

    override val purchaseReason: PurchaseReason get() = PurchaseReason.DASHBOARD_PROMO_BANNER
    override val flurryClickEvent: String get() = "newsfeed.AllUpdates.click"
    override val flurryImpressionEvent: String get() = "newsfeed.AllUpdates.impression"
}
