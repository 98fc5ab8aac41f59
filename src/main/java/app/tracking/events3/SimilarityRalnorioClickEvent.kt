/*
 * Click event for a similarities card: the user id goes to cd1, the tracking value to cd2 and the
 * nullable snapshot id to cd5.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SimilarityRalnorioClickEvent(
    val userId: String,
    val position: Int,
    val similaritiesTrackingValue: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "similarities_ralnorio"
    override val action = "click"
    override val targetId = "card_similarities_ralnorio"
    override val cd1 = userId
    override val cd2 = similaritiesTrackingValue
    /**
     * The position is sent as text in cd3, so position 4 becomes "4".
     */
    override val cd3 = position.toString()
    override val cd5 = snapshotId
}
