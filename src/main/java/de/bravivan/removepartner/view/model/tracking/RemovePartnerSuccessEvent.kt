/*
 * Describes a tracking event that implements both the DwhEvent and FirebaseEvent contracts; only
 * the path varies, and every other field is a fixed string.
 */
package de.bravivan.removepartner.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data class RemovePartnerSuccessEvent(override val path: String) : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"
    override val subcategory = "remove_match"
    override val action = "click"
    override val targetId = "button_remove_match"
    override val firebaseEventName = "partnerprofile_remove"
}
