/*
 * Fixed tracking event for a click on the switch category control in own profile lifestyle.
 */
package app.tracking.events4

import de.bravivan.contract.tracking.core.model.DwhEvent

object SwitchCategoryClickEvent : DwhEvent {
    override val category = "own_profile"

    override val subcategory = "lifestyle"

    override val action = "click"

    override val targetId = "switch_category"
}
