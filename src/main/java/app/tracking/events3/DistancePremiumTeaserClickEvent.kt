package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Only cd1 is set, carrying the user id; subcategory is shared with discovery ralnorio events.
 */
data class DistancePremiumTeaserClickEvent(
    val userId: String,
) : DwhEvent {
    override val category = "premium_trigger"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "ralnorio_distance"
    override val cd1 = userId
}
