/*
 * Promo card holder that shows a percentage discount. The base class's setupPromo runs first, and
 * then two text views are filled with the savings percentage and the promo code. It also supplies
 * its own purchase reason and click event name for the base class to use.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.support.v7.widget.AppCompatTextView
import android.view.View

import com.caldevik.R
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItemType

class MatchPromotionPercentageHolder(itemView: View) : BaseMatchPromoHolder(itemView) {
    /**
     * Looked up on first access rather than in the constructor; the !! throws if the layout lacks
     * the view.
     */
    private val feedPromoPercentage: AppCompatTextView by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.feed_promo_percentage)!!
    }
    private val feedPromoPercentageCode: AppCompatTextView by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.feed_promo_percentage_code)!!
    }

    override fun setupPromo(selectedTab: MatchListFragmentTab, cardHeight: Int, matchItemType: MatchItemType, promoObject: UserPromoResponseContainer?) {
        super.setupPromo(selectedTab, cardHeight, matchItemType, promoObject)

        // promotion is read only after super.setupPromo has run.
        feedPromoPercentage.text = itemView.context.getString(R.string.feed_promo_percentage, promotion?.savingsPercentage)
        feedPromoPercentageCode.text = promotion?.promoCode
    }

    override fun getPurchaseReason(): PurchaseReason {
        return PurchaseReason.MYMATCHES_PROMO_BANNER
    }

    override fun getFlurryClickEvent(): String {
        return "mymatches.matches.click.redesign"
    }
}
