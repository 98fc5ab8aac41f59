/*
 * Alternates the quiz types on successive calls by incrementing the shared counter, giving type
 * one, then two, then one again.
 */
package com.caldevik.mvp.ui.home.matches.util.upsell.rq

class CompatibilityQuizActiveAlgorithm: CompatibilityBaseQuizAlgorithm() {

    override fun get(index: Int): CompatibilityQuizObject? {

        upsellIndex++
        return getUpsellDisplayUsingIndex(upsellIndex)
    }
}
