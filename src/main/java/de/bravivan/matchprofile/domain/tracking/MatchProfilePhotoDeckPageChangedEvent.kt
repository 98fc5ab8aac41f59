package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

/**
 * Shares category, action and target "slider" with the in-slider click event; only action "view"
 * and cd2 as the current page tell them apart.
 */
data class MatchProfilePhotoDeckPageChangedEvent(
    private val currentPage: Int,
    private val totalNumberOfPhotos: Int,
    private val userId: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "photos"
    override val action: String = "view"
    override val cd1: String = userId.value
    override val cd2: String = currentPage.toString()
    override val cd3: String = "%d_items".format(totalNumberOfPhotos)
    override val targetId: String = "slider"
    override val path: String = trackingPath.value
}
