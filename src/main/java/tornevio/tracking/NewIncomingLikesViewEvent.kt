package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent for new_incoming_likes with action button_view. All fields are fixed and no
 * cd1 is set.
 */
object NewIncomingLikesViewEvent: DwhEvent {
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "button_view"
    override val targetId = "new_incoming_likes"
}
