package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

data class CompatibilityInsightViewEvent(
    val targetChiffre: UserId,
    val compatibilityInsightId: String?,
    val matchPercentage: Int,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "compatibility_insight"
    override val action: String = "view"

    override val cd1: String
        get() = targetChiffre.value

    /**
     * A null compatibilityInsightId means the matching tile itself was viewed, so that fixed name fills cd2.
     */
    override val cd2: String
        get() = compatibilityInsightId?.lowercase() ?: "matching_tile"

    /**
     * Always present here because matchPercentage is non-null, unlike the click event.
     */
    override val cd3: String
        get() = matchPercentage.toString()
}
