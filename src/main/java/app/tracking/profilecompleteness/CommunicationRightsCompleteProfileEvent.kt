/*
 * Tracking event for a complete profile click in the communication rights layer. Only the
 * caller-supplied path varies; every other field is a constant.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class CommunicationRightsCompleteProfileEvent(override val path: String) : DwhEvent {
    override val category: String = "communication_rights"
    override val subcategory: String = "profile_completeness"
    override val action: String = "click"
    override val targetId: String = "complete_profile"
    override val variation: String = "active_new"
}
