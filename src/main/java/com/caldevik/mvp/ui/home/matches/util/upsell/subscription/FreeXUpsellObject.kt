/*
 * Match item that holds an optional Upsell, set by FreeXAlgorithm and read back to derive the item
 * type.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.subscription

import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.profile.Upsell

class FreeXUpsellObject : MatchItem() {
    private var upsell: Upsell? = null

    fun getUpsell() = upsell

    fun setUpsell(upsell: Upsell?) {
        this.upsell = upsell
    }

}
