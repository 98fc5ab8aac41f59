package de.bravivan.settings.profilesettings.datasettings.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the profile settings screen is shown; the click events of the screen share its
 * category.
 */
data object ProfileSettingsViewTrackingEvent : DwhEvent {
    override val category: String = "settings"
    /**
     * The subcategory lacks the _screen suffix that the settings menu and notification
     * subcategories carry.
     */
    override val subcategory: String = "profile_settings"
    override val action: String = "view"
}
