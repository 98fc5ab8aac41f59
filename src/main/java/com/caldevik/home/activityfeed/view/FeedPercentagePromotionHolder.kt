/*
 * Promo banner holder that shows a savings percentage and the promo code, using the redesign
 * tracking names and subscription entry strings.
 */
package com.caldevik.home.activityfeed.view

import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.caldevik.R
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.ActivityFragmentTab

class FeedPercentagePromotionHolder(itemView: View) : FeedBasePromoHolder(itemView) {
    /**
     * Views are looked up on first access, after construction, and cached for the holder's
     * lifetime.
     */
    private val feedPromoPercentage: AppCompatTextView by lazy { itemView.findViewById<View>(R.id.feed_promo_percentage) as AppCompatTextView }
    private val feedPromoPercentageCode: AppCompatTextView by lazy { itemView.findViewById<View>(R.id.feed_promo_percentage_code) as AppCompatTextView }

    override fun setupPromoItem(promoObject: UserPromoResponseContainer?, activityFragmentTab: ActivityFragmentTab) {
        // The super call must come first because it sets promotion, which the text below reads. A
        // missing promotion passes null as the format argument and clears the code text.
        super.setupPromoItem(promoObject, activityFragmentTab)
        feedPromoPercentage.text = itemView.context.getString(R.string.feed_promo_percentage, promotion?.savingsPercentage)
        feedPromoPercentageCode.text = promotion?.promoCode
    }

    /**
     * ALL_UPDATES gets its own entry string, and every other tab shares one.
     */
    override fun getSubscriptionEntry(activityFragmentTab: ActivityFragmentTab): String {
        return if (activityFragmentTab == ActivityFragmentTab.ALL_UPDATES) "AP.FeedAllUpdatesTopBanner.coupleRed.redesign"
        else "AP.FeedOtherTabsTopBanner.redesign"
    }

    override val purchaseReason: PurchaseReason get() = PurchaseReason.DASHBOARD_PROMO_BANNER
    override val flurryClickEvent: String get() = "newsfeed.AllUpdates.click.redesign"
    override val flurryImpressionEvent: String get() = "newsfeed.AllUpdates.impression.redesign"
}
