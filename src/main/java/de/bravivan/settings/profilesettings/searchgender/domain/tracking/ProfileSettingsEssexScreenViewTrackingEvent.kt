package de.bravivan.settings.profilesettings.searchgender.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the search-gender selection layer of the profile settings is shown; it shares
 * category and subcategory with the selection click sent from the same layer.
 */
data object ProfileSettingsEssexScreenViewTrackingEvent : DwhEvent {
    /**
     * Category, subcategory and action are fixed, so every showing of the layer is reported with
     * the same three values.
     */
    override val category: String = "settings"
    override val subcategory: String = "profile_searchgender_selection_layer"
    override val action: String = "view"
}
