/*
 * Declares a debug toggle with a fixed key and display name; it is off by default and marked as
 * needing a restart.
 */
package de.bravivan.messenger.appupdate.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object AlwaysForceAppUpdateCheckToggle: DebugToggle {

    override val key: String = "debugToggle_forceAppUpdateCheck"

    override val name: String = "AlwaysForceAppUpdateCheck"

    override val requiresRestart: Boolean = true
    override val defaultValue: Boolean = false
}
