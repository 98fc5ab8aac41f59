/*
 * The first call moves the counter from -1 to 0 and yields type one. The counter is then reset to
 * 0, so every later call moves it to 1 and yields type two.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.rq

class CompatibilityQuizSubscriberAlgorithm : CompatibilityBaseQuizAlgorithm() {

    override fun get(index: Int): CompatibilityQuizObject? {
        upsellIndex++
        val compatibilityQuizObject = getUpsellDisplayUsingIndex(upsellIndex)
        upsellIndex = 0

        return compatibilityQuizObject
    }
}
