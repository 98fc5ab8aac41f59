/*
 * Describes the complete-profile click on the passive old-variant completeness layer as both a
 * DwhEvent and a FirebaseEvent, with fixed onboarding_layer fields and the path read from the
 * given tracking path.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Equality and hashCode rest on trackingPath alone, because the fixed fields are declared in the
 * body.
 */
data class IncompleteProfileLegacyPassiveApproveClickEvent(private val trackingPath: TrackingPath) : DwhEvent, FirebaseEvent {

    override val action = "click"
    override val category = "onboarding_layer"
    override val path = trackingPath.value
    override val subcategory = "profile_completeness"
    override val targetId = "complete_profile"
    override val variation = "passive_old"
    /**
     * Abort and approve differ in targetId and in this name (the abort's is "guidance_profile_abort").
     */
    override val firebaseEventName: String = "guidance_profile_approve"
}
