/*
 * Parameterless view event for a mutual match notification, held as one object because no field
 * depends on input.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

object MutualMatchNotificationViewEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "mutual_match_notification"
    override val action: String = "view_card"
}
