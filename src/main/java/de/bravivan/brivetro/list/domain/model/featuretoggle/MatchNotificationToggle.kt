/*
 * Defines a debug switch for match notifications, read under its key and off by default.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object MatchNotificationToggle : DebugToggle {
    override val key = "matchNotificationFeature"
    override val name = "Match Notification"
    override val defaultValue: Boolean = false
}
