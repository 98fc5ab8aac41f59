/*
 * Tracking event for a click on the remove-favorite button in the visitor list, sent to DWH and
 * Firebase with the same path, category, action and location as the add-favorite event.
 */
package visitor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

object VisitorListRemoveFavoriteEvent : DwhEvent, FirebaseEvent {

    override val path: String = VisitorListTrackingPath.value
    override val category: String = "partner_actions"
    override val subcategory: String = "remove_favorite"
    override val action = "click"
    override val targetId = "button_remove_favorite"
    override val firebaseEventName = "removeFavorite"
    override val additionalParameters: Map<String, String> = mapOf("location" to "visitorsList")
}
