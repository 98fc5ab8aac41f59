/*
 * Debug toggle for diversity, off by default, with a fixed display name and storage key.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object IsDiversityEnabledToggle : DebugToggle {
    override val defaultValue = false
    override val name = "Is Diversity Enabled"
    /**
     * This key string is identical to the key of the messenger settings toggle.
     */
    override val key = "debugToggle_enableDiversityInDataAndSettings_20230214"
}
