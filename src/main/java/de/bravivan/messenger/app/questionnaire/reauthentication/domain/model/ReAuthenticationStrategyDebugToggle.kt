/*
 * Debug toggle definition that gives the DebugToggle contract a fixed lookup key, a display label
 * and a default value.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ReAuthenticationStrategyDebugToggle : DebugToggle {
    override val key: String = "debugEnableReAuthentication"
    override val name: String = "Reauthentication strategy toggle - Always say reauthentication is needed."
    /**
     * Starts off until someone switches it on.
     */
    override val defaultValue: Boolean = false
}
