/*
 * Declares a single debug toggle that is off by default, with its key given inline.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object UseShortCacheTimesToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Use short cache times"
    override val key = "debugToggle_enable_short_cache_times"
}
