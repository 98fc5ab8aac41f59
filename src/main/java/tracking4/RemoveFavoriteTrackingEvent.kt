/*
 * Counterpart of the add-favorite event: same category, action and location, with removal-specific
 * subcategory, target and Firebase name. Its path is also read from MessagingTrackingPath when the
 * object is initialized.
 */
package tracking4

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.messaging.base.view.model.MessagingTrackingPath

object RemoveFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"

    override val subcategory = "remove_favorite"

    override val action = "click"

    override val targetId = "button_remove_favorite"

    override val path = MessagingTrackingPath.value

    override val firebaseEventName = "removeFavorite"

    override val additionalParameters: Map<String, String> = mapOf("location" to "conversation")
}
