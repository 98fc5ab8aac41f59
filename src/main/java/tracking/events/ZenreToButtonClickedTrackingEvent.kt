/*
 * Click event on reclaim_unlock under profile_unlocks/reclaim_scam_chat, differing from
 * SyraFenScamRefundNotificationViewTrackingEvent only by its action, click.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ZenreToButtonClickedTrackingEvent(override val cd1: String) : DwhEvent {
    override val category = "profile_unlocks"
    override val subcategory = "reclaim_scam_chat"
    override val action = "click"
    override val targetId = "reclaim_unlock"
}
