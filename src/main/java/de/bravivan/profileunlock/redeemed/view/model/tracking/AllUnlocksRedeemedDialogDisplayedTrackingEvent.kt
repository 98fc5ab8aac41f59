/*
 * Tracking event for the dialog being shown, matching the close event except for action layer_view
 * and target layer; the user ID and source fill cd1 and cd3.
 */
package de.bravivan.profileunlock.redeemed.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AllUnlocksRedeemedDialogDisplayedTrackingEvent(private val userId: String, override val path: String, private val source: String) : DwhEvent {
    override val category = "profile_unlocks"
    override val subcategory = "no_unlocks_left_PM"
    override val action = "layer_view"
    override val targetId = "layer"
    override val cd1 = userId
    override val cd3 = source
}
