/*
 * Enumerates the two icons the settings overview can show for entries.
 */
package de.bravivan.settings.overview.view.model

enum class SettingsIcon {
    ICON_NOTIFICATION,
    ICON_PROFILE_SETTING
}
