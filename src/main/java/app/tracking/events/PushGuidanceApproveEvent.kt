/*
 * Singleton click event for the yes option of the push guidance layer, reported both as a DwhEvent
 * and as a FirebaseEvent under its own name.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceApproveEvent : DwhEvent, FirebaseEvent {
    override val category: String = "push_notification"
    override val subcategory: String = "opt_in_layer_pushguidance"
    override val action: String = "click"
    override val targetId: String = "yes"
    override val firebaseEventName: String = "guidance_push_approve"
}
