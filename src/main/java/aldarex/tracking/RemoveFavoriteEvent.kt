/*
 * Singleton tracking event for removing a favorite from the favorite list. It mirrors
 * AddFavoriteEvent, with the same category, path and location parameter, and differs only in
 * subcategory, target id and Firebase event name.
 */
package aldarex.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.aldarex.favorite.view.model.FavoriteListTrackingPath

object RemoveFavoriteEvent : DwhEvent, FirebaseEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "remove_favorite"
    override val action: String = "click"
    override val targetId: String = "button_remove_favorite"
    /**
     * The path matches AddFavoriteEvent's, so add and remove clicks are grouped under one path.
     */
    override val path: String = FavoriteListTrackingPath.value
    override val firebaseEventName: String = "removeFavorite"
    override val additionalParameters: Map<String, String> = mapOf(
        "location" to "favoriteList"
    )
}
