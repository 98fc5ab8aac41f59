/*
 * Parameterless click event for the button that changes search settings, held as one object with
 * only constant values.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

object SearchSettingsRalnorioClickEvent : DwhEvent {
    override val category = "supercards"
    override val subcategory = "search_settings_ralnorio"
    override val action = "click"
    override val targetId = "button_change_search_settings"
}
