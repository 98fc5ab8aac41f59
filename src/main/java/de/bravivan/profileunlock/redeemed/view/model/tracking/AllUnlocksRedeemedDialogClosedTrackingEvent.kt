/*
 * Tracking event for closing the no-unlocks-left dialog, with fixed category, subcategory, action
 * and target; the user ID and source fill cd1 and cd3.
 */
package de.bravivan.profileunlock.redeemed.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AllUnlocksRedeemedDialogClosedTrackingEvent(private val userId: String, override val path: String, private val source: String) : DwhEvent {
    override val category = "profile_unlocks"
    override val subcategory = "no_unlocks_left_PM"
    override val action = "click"
    override val targetId = "button_close"
    override val cd1 = userId
    override val cd3 = source
}
