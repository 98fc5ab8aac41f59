/*
 * Base view holder for activity feed promo banners that logs a one-time impression and turns taps
 * into upsell events. setupPromoItem stores the promotion for subclasses, which must call it
 * before reading promotion. It also wires a throttled click stream on the item view. Subclasses
 * supply the tracking names, the purchase reason and the subscription entry string that the click
 * event carries.
 */
package com.caldevik.home.activityfeed.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.event.TraceableEvent
import com.caldevik.core.event.UpsellEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.tracking.FlurryTracker
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.promo.Promotion
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer
import com.caldevik.home.enums.ActivityFragmentTab
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.ParseException
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class FeedBasePromoHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    /**
     * Set once the impression has been logged and never reset, so a holder logs at most one
     * impression even when it is rebound.
     */
    private var isImpressionPerformed: Boolean = false
    protected var promotion: Promotion? = null

    open fun setupPromoItem(promoObject: UserPromoResponseContainer?, activityFragmentTab: ActivityFragmentTab) {

        // The impression is logged only when the holder is bound on the ALL_UPDATES tab. Binding
        // on another tab leaves the flag unset, so a later ALL_UPDATES bind still logs it.
        if (!isImpressionPerformed) {
            if (activityFragmentTab == ActivityFragmentTab.ALL_UPDATES) {
                isImpressionPerformed = true
                FlurryTracker.setTracker(flurryImpressionEvent, false)
            }
        }

        try {
            promotion = promoObject?.fieldsContainer?.promotion

            // throttleFirst drops further taps for 3 seconds after one is handled, so a quick
            // double tap posts only one event.
            RxView.clicks(itemView)
                    .throttleFirst(3L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!DeviceUtils.isNetworkAvailable()) {
                            Toast.makeText(itemView.context, R.string.no_internet_connection_subheader,
                                    Toast.LENGTH_SHORT).show()
                            return@subscribe
                        }

                        // With a null container, a tap does nothing beyond the network check.
                        if (promoObject != null) {

                            FlurryTracker.setTracker(flurryClickEvent, true)
                            val promoCode = promotion?.promoCode
                            Timber.d("Activity feed's PromoCode after click %s", promoCode)

                            EventBus.post("upsellClickedEvent", UpsellEvent.Builder()
                                    .withPurchaseReason(purchaseReason)
                                    .withSubscriptionEntryString(getSubscriptionEntry(activityFragmentTab))
                                    .withPromoCode(promoCode)
                                    .build() as TraceableEvent)
                        }
                    }
        } catch (e: ParseException) {
            Timber.d(e)
        }
    }

    abstract val flurryImpressionEvent: String
    abstract val flurryClickEvent: String
    abstract val purchaseReason: PurchaseReason

    abstract fun getSubscriptionEntry(activityFragmentTab: ActivityFragmentTab): String
}
