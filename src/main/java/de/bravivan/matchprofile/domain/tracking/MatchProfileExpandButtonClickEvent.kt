/*
 * Records a click on a partner profile "more" button as a DwhEvent; unlike the sibling events, its
 * subcategory comes from the caller's contentType string.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileExpandButtonClickEvent(
    private val position: Int? = null,
    private val contentType: String,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath) : DwhEvent{
    override val subcategory: String = contentType
    override val category: String = "partner_profile"
    override val action: String = "click"
    override val cd1: String = targetChiffre.value
    /**
     * A null position becomes an empty string rather than "null", so cd2 is never null.
     */
    override val cd2: String = position?.toString().orEmpty()

    override val targetId: String = "button_more"
    override val path: String = trackingPath.value
}
