/*
 * Describes a fixed click tracking event for the compatibility insight card, with the clicked
 * insight id as the only value that varies.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightId
import de.bravivan.contract.tracking.core.model.DwhEvent

data class MatchProfileCompatibilityInsightClickTrackingEvent(
    val insightId: CompatibilityInsightId,
) : DwhEvent {
    override val category = "partner_profile"
    override val subcategory = "compatibility_insight"
    override val action = "click"
    override val targetId = "compatibility_insight_card"
    /**
     * The insight id's name is sent lowercased, so a name such as SHARED_VALUES is sent as
     * shared_values.
     */
    override val cd6 = insightId.name.lowercase()
}
