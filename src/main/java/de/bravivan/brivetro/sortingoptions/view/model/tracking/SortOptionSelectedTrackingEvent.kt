/*
 * Describes a data-warehouse tracking event for a click on a match-list sort option, with fixed
 * category values.
 */
package de.bravivan.brivetro.sortingoptions.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class SortOptionSelectedTrackingEvent(sortOptionKey: String) : DwhEvent {
    override val category: String = "discover_sort"
    override val subcategory: String = "match_list_sorting"
    override val action: String = "click"
    /**
     * The chosen option's key becomes the event's target.
     */
    override val targetId: String = sortOptionKey
}
