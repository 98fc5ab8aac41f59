/*
 * Records that the lifestyle highlights slider of a partner profile was viewed up to its end, as a
 * DwhEvent whose action is "view" rather than "click".
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileValvoNoAtTheEndEvent(
    private val numberOfValvoNo: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "lifestyle_highlights"
    override val action: String = "view"
    override val cd1: String = targetChiffre.value
    /**
     * The count gets a fixed suffix, so 3 becomes "3_items".
     */
    override val cd3: String = "%d_items".format(numberOfValvoNo)
    override val targetId: String = "end_of_slider"
    override val path: String = trackingPath.value
}
