/*
 * Builds free-X upsell items by cycling through the first five entries of a supplied upsell list.
 * Each get call wraps the chosen Upsell in a new FreeXUpsellObject and then derives the item type
 * from that upsell with MatchItemType.getFromUpsell. The rotation counter belongs to each
 * instance, so separate instances cycle on their own.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.freex

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm
import com.caldevik.mvp.ui.home.matches.util.upsell.subscription.FreeXUpsellObject
import timber.log.Timber

class FreeXAlgorithm constructor (private val upsellList: ArrayList<Upsell>) : Algorithm<FreeXUpsellObject> {

    private var upsellIndex = 0

    override fun get(index: Int): FreeXUpsellObject? {
        val freeXUpsellObject = FreeXUpsellObject()

        // Cycles through the first five upsells of the list
        val position = upsellIndex % 5
        // Taking the modulo before incrementing gives positions 0,1,2,3,4,0 across calls, so the
        // sixth call reads position 0 again.
        upsellIndex++
        freeXUpsellObject.setUpsell(getUpsellByPosition(upsellList, position))
        freeXUpsellObject.matchItemType = MatchItemType.getFromUpsell(freeXUpsellObject.getUpsell())

        return freeXUpsellObject
    }

    private fun getUpsellByPosition(upsellList: ArrayList<Upsell>, position: Int): Upsell? =
            if (upsellList.isEmpty()) {
                null
            } else {
                // A list shorter than five returns null for the missing positions instead of
                // throwing, and the exception is only logged at debug level.
                try {
                    upsellList[position]
                } catch (e: IndexOutOfBoundsException) {
                    Timber.d(e)
                    null
                }
            }
}
