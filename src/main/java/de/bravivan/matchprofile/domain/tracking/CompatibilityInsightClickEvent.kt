/*
 * Describes a click on a partner profile's compatibility insight card, reporting the target user's
 * id, the insight id and the matching percentage.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

data class CompatibilityInsightClickEvent(
    val targetChiffre: UserId,
    val compatibilityInsightId: String,
    val matchingPercentage: Int?,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "compatibility_insight"
    override val action: String = "click"
    override val targetId: String = "compatibility_insight_card"

    override val cd1: String
        get() = targetChiffre.value

    /**
     * Lowercased, so "Hobbies" is sent as "hobbies".
     */
    override val cd2: String
        get() = compatibilityInsightId.lowercase()

    /**
     * Null when no matching percentage was given.
     */
    override val cd3: String?
        get() = matchingPercentage?.toString()
}
