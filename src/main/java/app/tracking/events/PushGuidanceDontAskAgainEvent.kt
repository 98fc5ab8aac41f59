/*
 * Singleton click event for the dont_ask_again option of the push guidance layer; one object
 * serves both DwhEvent and FirebaseEvent, named guidance_push_never there.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object PushGuidanceDontAskAgainEvent : DwhEvent, FirebaseEvent {
    override val category: String = "push_notification"
    override val subcategory: String = "opt_in_layer_pushguidance"
    override val action: String = "click"
    override val targetId: String = "dont_ask_again"
    override val firebaseEventName: String = "guidance_push_never"
}
