/*
 * Debug toggle singleton whose value starts as false, exposing a constant key and a readable
 * display name.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ShortInstallationTimeToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val key: String = "forceShortPeriodBasedStrategiesToPass"
    override val name: String = "Rating: Pass short installation strategies"
}
