/*
 * Makes the whole list item a click target for an upsell. Only the first click in any three-second
 * window is handled, on the main thread. Each handled click shows a no-connection toast or posts
 * an upsell event to the event bus under "upsellClickedEvent", tagged with the what-if purchase
 * reason and subscription entry.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Toast
import com.caldevik.R
import com.caldevik.core.event.UpsellEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.PurchaseReason
import com.caldevik.dto.subscription.SubscriptionEntry
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WhatIfUpsellHolder(viewItem: View) :
    RecyclerView.ViewHolder(viewItem) {

    init {
        RxView.clicks(itemView)
            .throttleFirst(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Checked on every handled click, so a tap while offline posts nothing and can be
                // retried once the throttle window passes.
                if (!DeviceUtils.isNetworkAvailable()) {
                    Toast.makeText(itemView.context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show()
                } else {
                    val builder = UpsellEvent
                        .Builder()
                        .withPurchaseReason(PurchaseReason.MY_MATCHES_WHATIF_UPSELL)
                        .withSubscriptionEntryString(SubscriptionEntry.MY_MATCHES_CARDS_WHATIF_UPSELL.value)
                    EventBus.bus.post("upsellClickedEvent", builder.build())
                }
            }
    }
}
