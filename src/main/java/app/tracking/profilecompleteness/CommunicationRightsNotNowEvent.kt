/*
 * Tracking event for a not now click in the communication rights layer, with fixed fields and a
 * caller-supplied path.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class CommunicationRightsNotNowEvent(override val path: String) : DwhEvent {
    override val category: String = "communication_rights"
    override val subcategory: String = "profile_completeness"
    override val action: String = "click"
    override val targetId: String = "not_now"
    override val variation: String = "active_new"
}
