/*
 * Click event for the second chance message that opens a bottom sheet, with fixed literals for
 * category, subcategory, action and target.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.core.domain.model.UserId

data class SecondChanceMessageClickEvent(
    val userId: UserId,
    val trackingOrigin: TrackingOrigin
) : DwhEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "open_bottomsheet"
    override val action: String = "click"
    override val targetId: String = "second_chance_message"
    override val cd1 = userId.value
    /**
     * Path and referrer are both read from the same TrackingOrigin, so they always describe one
     * origin.
     */
    override val path = trackingOrigin.getPath()
    override val referrer = trackingOrigin.getReferrer()
}
