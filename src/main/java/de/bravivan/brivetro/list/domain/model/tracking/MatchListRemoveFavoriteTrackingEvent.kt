/*
 * Singleton event for tapping remove favorite on the match list screen; it matches the add
 * favorite event in every field except subcategory, target id and the Firebase event name
 * removeFavorite.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

object MatchListRemoveFavoriteTrackingEvent : DwhEvent, FirebaseEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "remove_favorite"
    override val action: String = "click"
    override val targetId: String = "button_remove_favorite"

    override val path: String = "match_list_screen"
    override val firebaseEventName: String = "removeFavorite"
    override val additionalParameters: Map<String, String> = mapOf("location" to "partnerproposalList")
}
