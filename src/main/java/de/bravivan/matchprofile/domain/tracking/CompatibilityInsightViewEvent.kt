package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

data class CompatibilityInsightViewEvent(
    val userId: UserId,
    val insightId: String?,
    val matchingPoints: Int,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "compatibility_insight"
    override val action: String = "view"

    override val cd1: String
        get() = userId.value

    /**
     * A null insightId means the matching tile itself was viewed, so that fixed name fills cd2.
     */
    override val cd2: String
        get() = insightId?.lowercase() ?: "matching_tile"

    /**
     * Always present here because matchingPoints is non-null, unlike the click event.
     */
    override val cd3: String
        get() = matchingPoints.toString()
}
