/*
 * Records a view of a special similarity card, putting partner, position, item name and snapshot
 * into cd1, cd2, cd3 and cd5 as the parameter comments note.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ZalreRenRalnorioViewTrackingEvent(
    val cardPosition: Int, // CD2
    val itemName: String, // CD3
    val partnerId: String, // CD1
    val snapshotId: String?, // CD5
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "special_similarity_ralnorio"
    override val action = "view_card"
    override val targetId = "card_special_similarity_ralnorio"
    override val cd1 = partnerId
    override val cd2 = cardPosition.toString()
    override val cd3 = itemName
    /**
     * Stays null when no snapshot id is given.
     */
    override val cd5 = snapshotId
}
