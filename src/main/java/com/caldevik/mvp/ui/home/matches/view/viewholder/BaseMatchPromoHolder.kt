/*
 * Base for grid cards that advertise a subscription promotion. setupPromo sizes the card, keeps
 * the promotion from the response and subscribes to the card's clicks. An accepted click with a
 * network and a promotion present records the subclass's Flurry event and posts an upsell event on
 * the bus. That event carries the promo code, the subclass's purchase reason and an entry string
 * built from the selected tab plus the color field. Subclasses supply the reason and event name
 * and may set color, which is read only when a click arrives.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.event.UpsellEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.Promotion
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.MatchListFragmentTab
import com.caldevik.home.matches.dto.MatchItemType
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

abstract class BaseMatchPromoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val context: Context get() = itemView.context.applicationContext
    /**
     * Read inside the click handler, so a later setupPromo call changes what subsequent clicks
     * send.
     */
    protected var promotion: Promotion ?= null
    protected var color: String?= null

    abstract fun getPurchaseReason(): PurchaseReason
    abstract fun getFlurryClickEvent(): String

    open fun setupPromo(selectedTab: MatchListFragmentTab, cardHeight: Int, matchItemType: MatchItemType, promoObject: UserPromoResponseContainer ?) {

        // The cast requires GridLayoutManager params; requestLayout then applies the new height.
        with(itemView.layoutParams as GridLayoutManager.LayoutParams) { height = cardHeight }
        itemView.requestLayout()
        promotion = promoObject?.getFieldsContainer()?.promotion
        // throttleFirst passes only the first click in each three-second window, so rapid taps
        // post one event. A new subscription is made on every setupPromo call.
        RxView.clicks(itemView).throttleFirst(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Any> {
            override fun accept(t: Any?) {
                if(DeviceUtils.isNetworkAvailable()) {
                    // With no promotion a click does nothing at all, not even a toast.
                    if (promotion != null) {
                        val message = getSubscriptionEntry(selectedTab)
                        FlurryTracker.setTracker(getFlurryClickEvent(), true)
                        EventBus.getBus().post("upsellClickedEvent", UpsellEvent.Builder().withPromoCode(promotion?.promoCode).withPurchaseReason(getPurchaseReason()).withSubscriptionEntryString(message).build())
                    }
                } else {
                    Toast.makeText(itemView.context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }



    /**
     * Example: MY_FAVORITES with color "Blue" gives "AP.MyMatches.Favorites.Mine.Blue"; a tab not
     * listed gives "AP.Other" with no color appended, and a null color leaves the tab prefix
     * ending in a dot.
     */
    private fun getSubscriptionEntry(selectedTab: MatchListFragmentTab) : String {

        var base =
        when (selectedTab) {
            MatchListFragmentTab.MATCHES -> "AP.MyMatches.Matches."
            MatchListFragmentTab.HIDDEN -> "AP.MyMatches.Hidden."
            MatchListFragmentTab.COMPATIBLE -> "AP.MyMatches.Compatible."
            MatchListFragmentTab.MY_FAVORITES -> "AP.MyMatches.Favorites.Mine."
            MatchListFragmentTab.FAVORITE_ME -> "AP.MyMatches.Favorites.Theirs."
            MatchListFragmentTab.MUTUAL_FAVORITE-> "AP.MyMatches.Favorites.Mutual."
            else -> "AP.Other"
        }

        if (base != "AP.Other" && color != null) {
            base += color
        }

        return  base
    }
}
