/*
 * DwhEvent for a click on the matching points in the favorites list, with one instance per click
 * so it can carry the partner's id.
 */
package aldarex.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class MatchingPointsClickEvent(
    partnerId: String
) : DwhEvent {
    override val category: String = "match_list"
    override val subcategory = "favorites_list_screen"
    override val action: String = "click"
    override val targetId: String = "favorites_list_matching_points"
    /**
     * partnerId is placed in cd1 unchanged.
     */
    override val cd1: String = partnerId
}
