/*
 * Singleton tracking event for adding a favorite from the favorite list. It implements both
 * DwhEvent and FirebaseEvent, so it carries the DWH fields and a Firebase name with a fixed
 * location parameter.
 */
package aldarex.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent
import de.bravivan.aldarex.favorite.view.model.FavoriteListTrackingPath

object AddFavoriteEvent : DwhEvent, FirebaseEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "add_favorite"
    override val action: String = "click"
    override val targetId: String = "button_add_favorite"
    /**
     * The path comes from FavoriteListTrackingPath, the same one RemoveFavoriteEvent uses.
     */
    override val path: String = FavoriteListTrackingPath.value
    override val firebaseEventName: String = "addFavorite"
    override val additionalParameters: Map<String, String> = mapOf(
        "location" to "favoriteList"
    )
}
