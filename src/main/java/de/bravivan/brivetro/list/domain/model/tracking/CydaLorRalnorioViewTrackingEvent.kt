package de.bravivan.brivetro.list.domain.model.tracking

import app.util.toYesNo
import de.bravivan.contract.tracking.core.model.DwhEvent
import labels.textPresenceLabel

/**
 * Tracking event for viewing a lifestyle highlight ralnorio. Custom dimensions are fixed by slot,
 * so cd1 to cd6 must keep this order of meanings.
 */
data class CydaLorRalnorioViewTrackingEvent(
    val cardPosition: Int,
    val isSimilarity: Boolean,
    val lifestyleItemName: String,
    val userId: String,
    val hasText: Boolean,
    val snapshotId: String?
) : DwhEvent {

    override val category: String = "supercards"
    override val subcategory: String = "lifestyle_highlight_ralnorio"
    override val action: String = "view_card"
    override val targetId: String = "card_lifestyle_highlight_ralnorio"
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = lifestyleItemName
    /**
     * The boolean is sent as a yes/no label rather than true/false, so the value is mapped through
     * toYesNo.
     */
    override val cd4: String = isSimilarity.toYesNo()
    override val cd5: String? = snapshotId
    override val cd6: String = hasText.textPresenceLabel()
}
