/*
 * Records a click on the lifestyle highlight card as a DwhEvent, copying the constructor values
 * into slots cd1 to cd6 under a fixed category, subcategory and target.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import labels.textPresenceLabel
import app.util.toYesNo

data class CydaLorClickTrackingEvent(
    val cardPosition: Int,
    val isSimilarity: Boolean,
    val lifestyleItemName: String,
    val userId: String,
    val hasText: Boolean,
    val snapshotId: String?,
) : DwhEvent {
    override val action: String = "click"
    override val category: String = "supercards"
    override val cd1: String = userId
    override val cd2: String = cardPosition.toString()
    override val cd3: String = lifestyleItemName
    /**
     * The two Booleans are rendered by imported helpers, not by toString, so their text depends on
     * those helpers.
     */
    override val cd4: String = isSimilarity.toYesNo()
    override val cd5: String? = snapshotId
    override val cd6: String = hasText.textPresenceLabel()
    override val subcategory: String = "lifestyle_highlight_ralnorio"
    override val targetId: String = "card_lifestyle_highlight_ralnorio"
}
