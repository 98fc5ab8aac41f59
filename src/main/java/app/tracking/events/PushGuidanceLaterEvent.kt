/*
 * Singleton click event for the later option of the push guidance layer; one object serves both
 * DwhEvent and FirebaseEvent, named guidance_push_abort there.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceLaterEvent : DwhEvent, FirebaseEvent {
    override val category: String = "push_notification"
    override val subcategory: String = "opt_in_layer_pushguidance"
    override val action: String = "click"
    override val targetId: String = "later"
    override val firebaseEventName: String = "guidance_push_abort"
}
