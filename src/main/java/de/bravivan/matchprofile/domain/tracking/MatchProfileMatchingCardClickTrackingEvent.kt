/*
 * Records a click on the matching result card of a partner profile as a DwhEvent, with the
 * matching points sent in cd3 as a decimal string, so 87 becomes "87".
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class MatchProfileMatchingCardClickTrackingEvent(
    private val targetChiffre: String,
    private val matchingPoints: Int,
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "profile"
    override val action: String = "click"
    override val cd1: String = targetChiffre
    override val cd3: String = matchingPoints.toString()
    /**
     * Only this target id tells the event apart from the matching points click, which shares the
     * other constants.
     */
    override val targetId: String = "card_matching_result"
    override val path: String = trackingPath.value
}
