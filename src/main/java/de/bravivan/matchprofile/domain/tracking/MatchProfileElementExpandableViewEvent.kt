package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileElementExpandableViewEvent(
    private val userId: UserId,
    override val subcategory: String,
    private val trackingPath: TrackingPath,
    private val elementId: Int? = null,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val action: String = "view"
    override val cd1: String
        get() = userId.value
    override val cd2: String
        get() = elementId?.toString() ?: ""
    override val targetId: String = "button_more"

    override val path: String
        get() = trackingPath.value
}
