package de.bravivan.searchsettings.core.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the search settings screen is shown.
 */
object SearchSettingsScreenViewEvent : DwhEvent {
    /**
     * Uses its own search_settings category, unlike the settings screen events, which share
     * settings.
     */
    override val category: String = "search_settings"
    override val subcategory: String = "search_settings_screen"
    override val action: String = "screen_view"
    override val targetId: String = "search_settings"
}
