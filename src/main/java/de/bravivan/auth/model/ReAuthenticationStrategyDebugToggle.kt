/*
 * Declares a debug toggle that is off by default and stored under debugEnableReAuthentication; its
 * display name says it forces reauthentication.
 */
package de.bravivan.auth.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ReAuthenticationStrategyDebugToggle : DebugToggle {
    override val defaultValue = false
    override val name = "Reauthentication strategy toggle - Always say reauthentication is needed."
    override val key = "debugEnableReAuthentication"
}
