/*
 * Fixed DwhEvent values recording a click on the cancel contract link of the settings menu screen.
 */
package de.bravivan.settings.overview.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object SettingsCancelContractTrackingEvent : DwhEvent {
    override val targetId: String = "link_cancelcontact"
    override val category: String = "settings"
    override val subcategory: String = "settings_menu_screen"
    override val action: String = "click"
}
