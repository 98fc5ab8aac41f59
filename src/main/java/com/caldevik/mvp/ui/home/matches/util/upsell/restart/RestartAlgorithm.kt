/*
 * Produces restart-membership upsell items that rotate through four message types, one per get
 * call, and keeps its position in a per-instance counter.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.restart

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm

class RestartAlgorithm : Algorithm<RestartUpsellObject> {

    private var upsellIndex = 0

    override fun get(index: Int): RestartUpsellObject? {

        val restartUpsellObject = RestartUpsellObject()

        // Reset to beginning as we've reached the last promo index
        if (upsellIndex > 4) {
            upsellIndex = 0
        }

        // Counter values 0 to 4 select types 0,1,2,3,0. When the counter reaches 5 it resets to 0,
        // so the fifth and sixth calls both give the restart-now type before the cycle repeats.
        when (upsellIndex % 4) {
            0 -> restartUpsellObject.matchItemType = MatchItemType.RESTART_MEMBERSHIP_RESTART_NOW
            1 -> restartUpsellObject.matchItemType = MatchItemType.RESTART_MEMBERSHIP_DONT_LOSE_YOUR_VOICE
            2 -> restartUpsellObject.matchItemType = MatchItemType.RESTART_MEMBERSHIP_GOODBYE_PHOTOS
            else -> restartUpsellObject.matchItemType = MatchItemType.RESTART_MEMBERSHIP_TIME_IS_RUNNING_OUT
        }
        // The counter is incremented after the type is chosen, so the first call uses 0.
        upsellIndex++

        return restartUpsellObject
    }
}
