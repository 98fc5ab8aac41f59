/*
 * Models the DwhEvent for clicking a photo inside the partner profile slider. It uses the same
 * category, subcategory, targetId and field layout as the page-changed event, but with a click
 * action.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfilePhotoInSliderClickEvent(
    private val position: Int,
    private val numberOfPhotos: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "photos"
    override val action: String = "click"
    override val cd1: String = targetChiffre.value
    /**
     * The position and the count are formatted independently, so photo 1 of 4 yields "1" here and
     * "4_items" below.
     */
    override val cd2: String = position.toString()
    override val cd3: String = "%d_items".format(numberOfPhotos)
    override val targetId: String = "slider"
    override val path: String = trackingPath.value
}
