/*
 * Tracking event for a click on matching points in the visitor list; each instance carries one
 * partner id in cd1.
 */
package visitor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class VisitorListMatchingPointsEvent(partnerId: String) : DwhEvent {
    override val category: String = "match_list"
    override val subcategory: String = "visitor_list_screen"
    override val action: String = "click"
    override val targetId: String = "visitor_list_matching_points"
    override val cd1: String = partnerId
}
