/*
 * Base for the compatibility quiz algorithms. Subclasses advance the protected upsellIndex and
 * then call getUpsellDisplayUsingIndex, which builds an item of type one for even counter values
 * and type two for odd ones.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.rq

import com.caldevik.home.matches.dto.MatchItemType
import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm

abstract class CompatibilityBaseQuizAlgorithm: Algorithm<CompatibilityQuizObject> {

    // This will cycle through the 2 quiz types.
    protected var upsellIndex = -1

    protected fun getUpsellDisplayUsingIndex(promoTypeIndex: Int): CompatibilityQuizObject {

        val compatibilityQuizObject = CompatibilityQuizObject()
        // The counter starts at -1, so a subclass that increments first reaches 0 and gets type
        // one; a value of 1 gives type two.
        if (upsellIndex % 2 == 0) {
            compatibilityQuizObject.matchItemType = MatchItemType.COMPATIBILITY_TYPE_ONE
        } else {
            compatibilityQuizObject.matchItemType = MatchItemType.COMPATIBILITY_TYPE_TWO
        }

        return compatibilityQuizObject
    }
}
