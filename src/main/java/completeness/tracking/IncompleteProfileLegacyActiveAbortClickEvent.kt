/*
 * Describes the not-now click on the active old-variant profile-completeness layer as both a
 * DwhEvent and a FirebaseEvent, with fixed fields and the path taken from the given tracking path.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class IncompleteProfileLegacyActiveAbortClickEvent(private val trackingPath: TrackingPath) : DwhEvent, FirebaseEvent {

    override val action = "click"
    override val category = "communication_rights"
    override val path = trackingPath.value
    override val subcategory = "profile_completeness"
    override val targetId = "not_now"
    override val variation = "active_old"
    override val firebaseEventName: String = "contactrights_profile_abort"
}
