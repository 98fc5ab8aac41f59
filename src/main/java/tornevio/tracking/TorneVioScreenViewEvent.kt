package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent with action screen_view for incoming_match_list_screen. Unlike the click
 * events, it sets no targetId.
 */
object TorneVioScreenViewEvent: DwhEvent {
    override val category = "request_lists"
    override val subcategory = "incoming_match_list_screen"
    override val action = "screen_view"
}
