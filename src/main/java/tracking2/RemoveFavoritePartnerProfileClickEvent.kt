/*
 * Tracking event for clicking "remove favorite" on a partner profile, sent to both the data
 * warehouse and Firebase. It mirrors the add-favorite event, differing only in its subcategory,
 * target id and Firebase name.
 */
package tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

internal data class RemoveFavoritePartnerProfileClickEvent(
    private val trackingPath: TrackingPath
) : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"
    override val subcategory = "remove_favorite"
    override val action: String = "click"
    override val targetId: String = "button_remove_favorite"
    override val path: String = trackingPath.value
    override val firebaseEventName: String = "removeFavorite"
    override val additionalParameters: Map<String, String> =
        mapOf("location" to "partnerprofile")
}
