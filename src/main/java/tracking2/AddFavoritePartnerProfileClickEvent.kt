/*
 * Tracking event for clicking "add favorite" on a partner profile, reported to both the data
 * warehouse and Firebase. Every field is a constant except path, which is read from the given
 * TrackingPath when the event is created.
 */
package tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

internal data class AddFavoritePartnerProfileClickEvent(
    private val trackingPath: TrackingPath
) : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"
    override val subcategory = "add_favorite"
    override val action: String = "click"
    override val targetId: String = "button_add_favorite"
    override val path: String = trackingPath.value
    override val firebaseEventName: String = "addFavorite"
    override val additionalParameters: Map<String, String> =
        mapOf("location" to "partnerprofile")
}
