/*
 * Defines a singleton debug toggle that is off by default, identified by its key, whose name says
 * it forces a reauthentication-needed answer.
 */
package de.bravivan.auth.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ReAuthenticationStrategyDebugToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Reauthentication strategy toggle - Always say reauthentication is needed."
    override val key: String = "debugEnableReAuthentication"
}
