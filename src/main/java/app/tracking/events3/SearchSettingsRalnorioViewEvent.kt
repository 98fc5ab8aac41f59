/*
 * Parameterless view event for the search settings card, sharing category and subcategory with its
 * click event.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

object SearchSettingsRalnorioViewEvent : DwhEvent {
    override val category = "supercards"
    override val subcategory = "search_settings_ralnorio"
    override val action = "view_card"
}
