/*
 * Singleton DwhEvent for a click on the search gender button in profile settings; as a data
 * object, its toString prints its name.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object ProfileSettingsEssexClickTrackingEvent : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "profile_settings_searchgender"
    override val action: String = "click"
    override val targetId: String = "button_profile_settings_searchgender"
}
