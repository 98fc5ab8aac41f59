/*
 * Parameterless singleton analytics event; it shares category and subcategory with the
 * profile-click event.
 */
package match.list.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object OutgoingMatchListScreenViewEvent : DwhEvent {
    override val category = "request_lists"
    override val subcategory = "outgoing_match_list_screen"
    override val action = "screen_view"
}
