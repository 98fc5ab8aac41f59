/*
 * Debug toggle, false by default, stored under its key and shown under its name.
 */
package de.bravivan.evretra.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ForceEvreTraOnAppStartToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "ForceEvreTraOnAppStart"
    override val key: String = "debugForceEvreTraOnAppStart"
}
