/*
 * View event for reclaim_unlock under profile_unlocks/reclaim_scam_chat; cd1 is given directly and
 * is the only value each instance supplies.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SyraFenScamRefundNotificationViewTrackingEvent(override val cd1: String) : DwhEvent {
    override val category = "profile_unlocks"
    override val subcategory = "reclaim_scam_chat"
    override val action = "view"
    override val targetId = "reclaim_unlock"
}
