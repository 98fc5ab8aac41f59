/*
 * Fixed DwhEvent singleton recording a screen view of the favorites list screen.
 */
package aldarex.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object FavoritesListScreenViewEvent : DwhEvent {
    override val category = "match_list"
    override val subcategory = "favorites_list_screen"
    override val action = "screen_view"
}
