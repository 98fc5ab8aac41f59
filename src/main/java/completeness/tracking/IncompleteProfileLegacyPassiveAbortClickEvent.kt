/*
 * Describes the not-now click on the passive old-variant completeness layer, filed under the
 * onboarding_layer category instead of the communication_rights category the active events use.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * As a data class, equality and hashCode use only the constructor's trackingPath, since every
 * other field is a body property.
 */
data class IncompleteProfileLegacyPassiveAbortClickEvent(private val trackingPath: TrackingPath) : DwhEvent, FirebaseEvent {

    override val action = "click"
    override val category = "onboarding_layer"
    override val path = trackingPath.value
    override val subcategory = "profile_completeness"
    override val targetId = "not_now"
    override val variation = "passive_old"
    /**
     * The abort counterpart of the passive approve event's "guidance_profile_approve".
     */
    override val firebaseEventName: String = "guidance_profile_abort"
}
