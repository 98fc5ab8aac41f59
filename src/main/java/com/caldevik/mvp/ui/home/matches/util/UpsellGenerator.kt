/*
 * Holds process-wide upsell state shared by MatchesFactory calls: the cached algorithm list, a
 * cursor that cycles through it, and a one-shot first-upsell flag. reset clears all three.
 */
package com.caldevik.mvp.ui.home.matches.util

import com.caldevik.mvp.ui.home.matches.util.upsell.Algorithm

object UpsellGenerator {
    var upsellList: List<Algorithm<*>>? = null
    var currentIndex = 0
    private var firstUpsellLoaded = false

    fun reset() {
        firstUpsellLoaded = false
        upsellList = null
        currentIndex = 0
    }

    fun getNext(): Algorithm<*>? {
        if (!firstUpsellLoaded) {
            firstUpsellLoaded = true
        }
        // Wraps the cursor back to the start after the last algorithm, so two algorithms are
        // returned as 0, 1, 0, 1.
        if (currentIndex == upsellList?.size) {
            currentIndex = 0
        }
        return upsellList?.get(currentIndex++)
    }

    /**
     * Returns true only on the first call after reset, and only if getNext has not run since,
     * because both set the flag.
     */
    fun isFirstUpsell(): Boolean {
        return if (!firstUpsellLoaded) {
            firstUpsellLoaded = true
            true
        } else false
    }
}
