/*
 * Describes the complete-profile click on the active old-variant completeness layer as a DwhEvent
 * and FirebaseEvent; it matches the abort event except for targetId and the Firebase event name.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class IncompleteProfileLegacyActiveApproveClickEvent(private val trackingPath: TrackingPath) : DwhEvent, FirebaseEvent {

    override val action = "click"
    override val category = "communication_rights"
    override val path = trackingPath.value
    override val subcategory = "profile_completeness"
    override val targetId = "complete_profile"
    override val variation = "active_old"
    override val firebaseEventName: String = "contactrights_profile_approve"
}
