/*
 * Click event for the search gender selection layer; only cd2 varies per click, so data-class
 * equality compares cd2 alone.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ProfileSettingsEssexSelectionClickTrackingEvent(override val cd2: String) : DwhEvent {
    override val category = "settings"
    override val subcategory = "profile_searchgender_selection_layer"
    override val action = "click"
    override val targetId = "button_profile_searchgender_selection"
}
