/*
 * Debug toggle for diversity in data settings, off by default, with a fixed name and key.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

import de.bravivan.toggles.domain.model.DebugToggle

object IsDiversityEnabledToggle : DebugToggle {
    override val defaultValue = false
    override val name = "Is Diversity Enabled"
    /**
     * This key string is identical to the key of the match-profile toggle.
     */
    override val key = "debugToggle_enableDiversityInDataAndSettings_20230214"
}
