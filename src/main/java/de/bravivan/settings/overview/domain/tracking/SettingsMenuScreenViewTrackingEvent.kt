package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the settings menu screen is shown; same category and subcategory as its click events.
 */
data object SettingsMenuScreenViewTrackingEvent : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    /**
     * The action is view, not the screen_view used by the notification and questionnaire screens.
     */
    override val action: String = "view"
}
