/*
 * Click event for showing lifestyle like hints, sent under partner_actions with subcategory
 * show_hearts. Unlike the second chance event, it does not override targetId.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.core.domain.model.UserId

data class ShowLifestyleLikeHintsClickedTrackingEvent(
    val userId: UserId,
    val trackingOrigin: TrackingOrigin
) : DwhEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "show_hearts"
    override val action: String = "click"
    /**
     * cd1 holds the raw value of the user id.
     */
    override val cd1: String = userId.value
    override val path: String = trackingOrigin.getPath()
    override val referrer: String = trackingOrigin.getReferrer()
}
