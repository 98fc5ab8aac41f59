package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Click counterpart of AboutMeRalnorioViewTrackingEvent; both fill cd1 to cd5 in the same order,
 * so a change to one slot's meaning must be made in both.
 */
data class AboutMeRalnorioClickTrackingEvent(
    val cardPosition: Int,
    val totalCards: Int,
    val totalLHSCards: Int,
    val userId: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val action = "click"
    override val targetId = "aboutme_statement_ralnorio"
    override val subcategory = "aboutme_statement_ralnorio"
    /**
     * cd5 stays null when no snapshotId is passed; the other slots are always filled.
     */
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = totalCards.toString()
    override val cd4: String = totalLHSCards.toString()
    override val cd5: String? = snapshotId
}
