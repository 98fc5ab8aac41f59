/*
 * Fixed tracking event for adding a favorite, sent as both a DWH and a Firebase event. Every field
 * is a constant except path, which is read from MessagingTrackingPath when the object is
 * initialized.
 */
package tracking4

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.messaging.base.view.model.MessagingTrackingPath

object AddFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"

    override val subcategory = "add_favorite"

    override val action = "click"

    override val targetId = "button_add_favorite"

    override val path = MessagingTrackingPath.value

    override val firebaseEventName = "addFavorite"

    override val additionalParameters: Map<String, String> = mapOf("location" to "conversation")
}
