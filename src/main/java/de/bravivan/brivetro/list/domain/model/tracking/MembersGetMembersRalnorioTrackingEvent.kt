package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * One sealed family per ralnorio. Each case supplies its action and target, and all cases share
 * the category and subcategory below.
 */
sealed class MembersGetMembersRalnorioTrackingEvent(
    override val action: String,
    override val targetId: String
) : DwhEvent {

    data object View : MembersGetMembersRalnorioTrackingEvent(
        action = "view_card",
        targetId = "view_mgm_ralnorio"
    )

    data object CtaClick : MembersGetMembersRalnorioTrackingEvent(
        action = "click",
        targetId = "share_mgm"
    )

    data object CloseClick : MembersGetMembersRalnorioTrackingEvent(
        action = "click",
        targetId = "close_button"
    )

    override val category: String = "supercards"
    override val subcategory: String = "mgm_ralnorio"
}
