/*
 * Records a click on the lifestyle highlights preview card of a partner profile as a DwhEvent
 * whose category, subcategory, action and target are constants, while every other field is
 * flattened to a string from the constructor values.
 */
package de.bravivan.matchprofile.domain.tracking

import app.util.BooleanUtils
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileCydaLorClickedEvent(
    private val targetChiffre: UserId,
    private val textLength: Int,
    private val isSimilarity: Boolean,
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "lifestyle_highlights"
    override val action: String = "click"
    override val targetId: String = "preview_card"
    override val cd1 = targetChiffre.value
    /**
     * The length is sent as its decimal string, so a length of 120 becomes "120".
     */
    override val cd2 = textLength.toString()
    /**
     * cd3 carries the isSimilarity flag as a yes/no string from BooleanUtils, not as true/false.
     */
    override val cd3 = BooleanUtils.toYesNo(isSimilarity)
    override val path: String = trackingPath.value
}
