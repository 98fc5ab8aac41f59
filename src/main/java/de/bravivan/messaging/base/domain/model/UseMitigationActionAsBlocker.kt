/*
 * Declares a debug toggle that defaults to false and reports itself as stable for the session.
 */
package de.bravivan.messaging.base.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object UseMitigationActionAsBlocker : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Use Mitigation Action"
    override val key: String = "useMitigationAction"
    override val stableForSession: Boolean = true
}
