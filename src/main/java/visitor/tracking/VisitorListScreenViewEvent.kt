/*
 * Fixed DWH event for a screen view of the visitor list screen.
 */
package visitor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object VisitorListScreenViewEvent : DwhEvent {
    override val category: String = "match_list"
    override val subcategory: String = "visitor_list_screen"
    override val action: String = "screen_view"
}
