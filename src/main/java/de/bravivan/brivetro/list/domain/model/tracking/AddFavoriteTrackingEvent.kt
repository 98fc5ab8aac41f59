/*
 * Describes the add-favorite button click on the match list screen as a single event that is both
 * a DwhEvent and a FirebaseEvent.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal object AddFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "partner_actions"
    override val subcategory  = "add_favorite"
    override val action  = "click"
    override val targetId  = "button_add_favorite"
    override val path  = "match_list_screen"
    override val firebaseEventName  = "addFavorite"
    /**
     * Marks the event as coming from the partner proposal list.
     */
    override val additionalParameters  = mapOf(
        "location" to "partnerproposalList"
    )
}
