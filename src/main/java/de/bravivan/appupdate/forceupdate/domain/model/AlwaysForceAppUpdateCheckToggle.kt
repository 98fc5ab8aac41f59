package de.bravivan.appupdate.forceupdate.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Developerfeature: Debugtoggle for always forcing the app update
 */
object AlwaysForceAppUpdateCheckToggle : DebugToggle {
    override val name = "AlwaysForceAppUpdateCheck"
    /**
     * The key is the stored setting name, so changing it drops any saved value.
     */
    override val key = "debugToggle_forceAppUpdateCheck"
    override val defaultValue = false
}
