/*
 * Describes the remove-favorite button click on the match list screen as a single event that is
 * both a DwhEvent and a FirebaseEvent.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal object RemoveFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"
    override val subcategory  = "remove_favorite"
    override val action  = "click"
    override val targetId  = "button_remove_favorite"
    override val path  = "match_list_screen"
    override val firebaseEventName  = "removeFavorite"
    /**
     * Marks the event as coming from the partner proposal list.
     */
    override val additionalParameters  = mapOf(
        "location" to "partnerproposalList"
    )
}
