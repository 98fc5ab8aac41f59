/*
 * Parameterless screen view event for the match list; being a data object, its toString prints
 * only its name.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

data object MatchListScreenViewEvent : DwhEvent {
    override val category: String = "match_list"
    override val subcategory: String = "match_list_screen"
    override val action: String = "screen_view"
}
