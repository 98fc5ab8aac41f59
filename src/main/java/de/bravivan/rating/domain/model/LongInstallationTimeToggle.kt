/*
 * Debug toggle object, false unless changed, carrying its own lookup key and a human-readable
 * display name.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object LongInstallationTimeToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val key: String = "forceLongPeriodBasedStrategiesToPass"
    override val name: String = "Rating: Pass long installation strategies"
}
