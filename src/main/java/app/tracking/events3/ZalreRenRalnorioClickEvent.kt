/*
 * Click event for a special-similarity card, keyed by the partner id in cd1 and the item name in
 * cd3.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ZalreRenRalnorioClickEvent(
    val cardPosition: Int,
    val partnerId: String,
    val itemName: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "special_similarity_ralnorio"
    override val action = "click"
    override val targetId = "card_special_similarity_ralnorio"
    override val cd1 = partnerId
    /**
     * Here the card position goes to cd2, not cd3 as in the similarity and discount events;
     * position 2 is sent as "2".
     */
    override val cd2 = cardPosition.toString()
    override val cd3 = itemName
    /**
     * The snapshot id may be null and is passed through to cd5 as is.
     */
    override val cd5 = snapshotId
}
