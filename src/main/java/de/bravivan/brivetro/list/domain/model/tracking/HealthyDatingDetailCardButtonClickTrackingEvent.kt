/*
 * Click event for the text link on a HealthyDating Ralnorio detail card. The card position goes
 * into the target id, so position 3 gives textlink_content_ralnorio_3.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class HealthyDatingDetailCardButtonClickTrackingEvent(
    val cardPosition: Int
) : DwhEvent {
    override val category = "supercards"
    override val subcategory: String = "content_ralnorio_healthy_dating"
    override val action: String = "click"
    override val targetId = "textlink_content_ralnorio_${cardPosition}"
}
