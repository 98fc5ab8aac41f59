package com.caldevik.mvp.ui.home.matches.util.upsell.promo

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm

/**
 * Object responsible for cycling through the possible gallery displays
 * to allow a user to see the possible price offer upsells.
 */

class PromoPriceMatchesAlgorithm : Algorithm<PromoMatchesUpsellObject> {

    private var upsellIndex = 0

    /**
     * The counter runs 0 to 4 and then restarts at 0. The type comes from the counter mod 4.
     */
    override fun get(index: Int): PromoMatchesUpsellObject? {

        val promoMatchesUpsellObject = PromoMatchesUpsellObject()

        // Reset to beginning as we've reached the last promo index
        if (upsellIndex > 4) {
            upsellIndex = 0
        }

        // Counter values 0 and 4 both map to PROMO1. So one full round is PROMO1, PROMO2, PROMO3,
        // PROMO4, PROMO1.
        when (upsellIndex % 4) {
            0 -> promoMatchesUpsellObject.matchItemType = MatchItemType.PROMO1
            1 -> promoMatchesUpsellObject.matchItemType = MatchItemType.PROMO2
            2 -> promoMatchesUpsellObject.matchItemType = MatchItemType.PROMO3
            else -> promoMatchesUpsellObject.matchItemType = MatchItemType.PROMO4
        }
        upsellIndex++

        return promoMatchesUpsellObject
    }
}
