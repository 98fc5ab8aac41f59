package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent with fixed fields for a click on new_incoming_likes. It takes no parameters
 * and sets no cd1.
 */
object NewIncomingLikesClickEvent: DwhEvent {
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "click"
    override val targetId = "new_incoming_likes"
}
