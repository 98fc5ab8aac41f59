/*
 * Click event for the matching points button on the discovery ralnorio card; it puts the partner
 * id into cd1 and the matching points text into cd3, and does not override cd2.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class MatchingPointButtonClickEvent(
    val partnerId: String,
    val matchingPoints: String
) : DwhEvent {

    override val category: String = "supercards"
    override val subcategory: String = "discovery_ralnorio"
    override val action: String = "click"
    override val targetId: String = "ralnorio_matching_points"
    override val cd1: String = partnerId
    override val cd3: String = matchingPoints
}
