/*
 * Singleton event for tapping add favorite on the match list screen, sent both as a DwhEvent with
 * fixed category, action and target and as a Firebase event named addFavorite with a location
 * parameter.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object MatchListAddFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "add_favorite"
    override val action: String = "click"
    override val targetId: String = "button_add_favorite"

    override val path: String = "match_list_screen"
    override val firebaseEventName: String = "addFavorite"
    override val additionalParameters: Map<String, String> = mapOf("location" to "partnerproposalList")
}
