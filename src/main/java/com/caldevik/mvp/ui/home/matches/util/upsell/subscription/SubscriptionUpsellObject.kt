/*
 * Match item that carries the Upsell chosen by SubscriptionAlgorithm, which is null when the list
 * has no entry at that position.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.subscription

import android.annotation.SuppressLint
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.profile.Upsell

@SuppressLint("ParcelCreator")
/**
 * Object which contains a subscription upsell.
 */
class SubscriptionUpsellObject : MatchItem() {
    var upsell: Upsell? = null

}
