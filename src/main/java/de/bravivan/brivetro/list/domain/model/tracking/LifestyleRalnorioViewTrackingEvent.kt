/*
 * Describes the view event of the similarities ralnorio card; all values are computed once at
 * construction, with cd2 combining the chip count and whether the chips are similarities or
 * interests.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

private const val SIMILARITIES_TRACKING_VALUE = "similarities"

private const val INTERESTS_TRACKING_VALUE = "interests"

data class LifestyleRalnorioViewTrackingEvent(
    val partnerId: String,
    val position: Int,
    val numberOfSimilarityChips: Int,
    val isSimilarityType: Boolean,
    val snapshotId: String?
) : DwhEvent {

    override val category: String = "supercards"
    override val subcategory: String = "similarities_ralnorio"
    override val action: String = "view_card"
    override val targetId: String = "card_similarities_ralnorio"
    override val cd1: String = partnerId
    override val cd2: String = createCd2()
    override val cd3: String = "$position"
    override val cd5: String? = snapshotId

    private fun createCd2(): String {
        val valueType = if (isSimilarityType) SIMILARITIES_TRACKING_VALUE else INTERESTS_TRACKING_VALUE
        // For example, 3 chips with isSimilarityType true give "3_similarities", and with false
        // give "3_interests".
        return "${numberOfSimilarityChips}_$valueType"
    }
}
