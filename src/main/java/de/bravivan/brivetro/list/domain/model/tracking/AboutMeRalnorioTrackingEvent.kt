/*
 * Tracking event for an About Me Ralnorio card, whose category, subcategory and target id come
 * from shared constants. The caller gives the action, and the user id, card position, card total
 * and LHS card total fill cd1 to cd4 as strings.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AboutMeRalnorioTrackingEvent(
    val cardPosition: Int,
    val totalCards: Int,
    val totalLHSCards: Int,
    val userId: String,
    override val action: String
) : DwhEvent {
    override val category = VALUE_CATEGORY
    override val subcategory = VALUE_SUB_CATEGORY
    override val targetId = TARGET_ID
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = totalCards.toString()
    override val cd4: String = totalLHSCards.toString()
}
