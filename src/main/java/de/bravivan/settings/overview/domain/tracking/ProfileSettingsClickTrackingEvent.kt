/*
 * Fixed DwhEvent values recording a click on the profile settings button of the settings menu
 * screen.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object ProfileSettingsClickTrackingEvent : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
    override val targetId: String = "button_profile_settings"
}
