package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

/**
 * Click on the "button_more" expand button; the caller supplies the subcategory.
 */
data class MatchProfileExpandButtonClickEvent(
    private val elementId: Int? = null,
    override val subcategory: String,
    private val userId: UserId,
    private val trackingPath: TrackingPath) : DwhEvent{
    override val category: String = "partner_profile"
    override val action: String = "click"
    override val cd1: String = userId.value
    /**
     * A null elementId becomes an empty string rather than "null", so cd2 is never null.
     */
    override val cd2: String = elementId?.toString().orEmpty()

    override val targetId: String = "button_more"
    override val path: String = trackingPath.value
}
