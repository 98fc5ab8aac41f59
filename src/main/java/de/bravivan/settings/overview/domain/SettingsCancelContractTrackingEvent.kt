/*
 * Constant tracking event for a click on the cancel-contract link of the settings menu screen,
 * with all overridden values fixed.
 */
package de.bravivan.settings.overview.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

object SettingsCancelContractTrackingEvent : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
    override val targetId: String = "link_cancelcontact"
}
