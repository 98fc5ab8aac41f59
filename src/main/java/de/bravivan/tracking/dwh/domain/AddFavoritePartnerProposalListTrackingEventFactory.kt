/*
 * Builds a data-warehouse tracking event for a click on the add-favorite button on the match list
 * screen.
 */
package de.bravivan.tracking.dwh.domain

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class AddFavoritePartnerProposalListTrackingEventFactory {
    /**
     * Takes no input, so every event carries the same five fixed parameters.
     */
    fun create(): DwhTrackingEvent = DwhTrackingEvent(
        parameters = *arrayOf(
            TrackingParameter("category", "partner_actions"),
            TrackingParameter("subcategory", "add_favorite"),
            TrackingParameter("action", "click"),
            TrackingParameter("target_id", "button_add_favorite"),
            TrackingParameter("path_name", "match_list_screen")
        )
    )
}
