/*
 * Every get call returns a new PromoMatchesUpsellObject whose item type is PROMO_PERCENTAGE,
 * whatever index is passed.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.promo

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm

data class PromoPercentageMatchesAlgorithm constructor(private var upsellIndex: Int = 0) : Algorithm<PromoMatchesUpsellObject> {

    override fun get(index: Int): PromoMatchesUpsellObject? {

        // A fresh object is built on each call, so callers never share an instance.
        val promoMatchesUpsellObject = PromoMatchesUpsellObject()
        promoMatchesUpsellObject.matchItemType = MatchItemType.PROMO_PERCENTAGE

        return promoMatchesUpsellObject
    }
}
