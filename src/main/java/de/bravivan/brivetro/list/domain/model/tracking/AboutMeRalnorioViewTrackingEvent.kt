package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * View counterpart of AboutMeRalnorioClickTrackingEvent, differing only in action, so the two can
 * be told apart by that field alone.
 */
data class AboutMeRalnorioViewTrackingEvent(
    val cardPosition: Int,
    val totalCards: Int,
    val totalLHSCards: Int,
    val userId: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val action = "view_card"
    override val targetId = "aboutme_statement_ralnorio"
    override val subcategory = "aboutme_statement_ralnorio"
    override val cd1: String = userId
    /**
     * Numbers are sent as their decimal text, for example card position 3 becomes "3".
     */
    override val cd2: String = cardPosition.toString()
    override val cd3: String = totalCards.toString()
    override val cd4: String = totalLHSCards.toString()
    override val cd5: String? = snapshotId
}
