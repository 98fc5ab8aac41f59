/*
 * Builds subscription upsell items by cycling through the first three entries of a supplied upsell
 * list. Every item gets the single MatchItemType passed to the constructor. A per-instance counter
 * advances once on each get call.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.subscription

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.home.matches.dto.profile.Upsell
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm
import timber.log.Timber

class SubscriptionAlgorithm constructor (private val upsellList: ArrayList<Upsell>, private val matchItemType: MatchItemType) : Algorithm<SubscriptionUpsellObject> {

    private var upsellIndex = 0

    override fun get(index: Int): SubscriptionUpsellObject? {
        val subscriptionUpsellObject = SubscriptionUpsellObject()

        // Counter values 0,1,2,3,4 select list positions 0,1,2,0,1.
        when (upsellIndex % 3) {
            0 -> subscriptionUpsellObject.upsell = getUpsellByPosition(upsellList, 0)
            1 -> subscriptionUpsellObject.upsell = getUpsellByPosition(upsellList, 1)
            else -> subscriptionUpsellObject.upsell = getUpsellByPosition(upsellList, 2)
        }
        subscriptionUpsellObject.matchItemType = matchItemType

        upsellIndex++

        return subscriptionUpsellObject
    }

    private fun getUpsellByPosition(upsellList: ArrayList<Upsell>, position: Int): Upsell? =
            if (upsellList.isEmpty()) {
                null
            } else {
                // A list with fewer than three entries returns null for the absent positions; the
                // out-of-bounds exception is logged at debug level and not rethrown.
                try {
                    upsellList[position]
                } catch (e: IndexOutOfBoundsException) {
                    Timber.d(e)
                    null
                }
            }
}
