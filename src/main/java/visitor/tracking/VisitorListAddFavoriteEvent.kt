/*
 * Tracking event for a click on the add-favorite button in the visitor list, built as one fixed
 * object that meets both the DWH and Firebase event contracts with constant values.
 */
package visitor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

object VisitorListAddFavoriteEvent : DwhEvent, FirebaseEvent {

    override val path: String = VisitorListTrackingPath.value
    override val category: String = "partner_actions"
    override val subcategory: String = "add_favorite"
    override val action = "click"
    override val targetId = "button_add_favorite"
    override val firebaseEventName = "addFavorite"
    override val additionalParameters: Map<String, String> = mapOf("location" to "visitorsList")
}
