/*
 * Models the DwhEvent recorded as a view when the partner profile photo slider reaches its end. It
 * carries the profile's user id and the total photo count.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfilePhotoDeckPageAtTheEndEvent(
    private val totalNumberOfPhotos: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "photos"
    override val action: String = "view"
    override val cd1: String = targetChiffre.value
    /**
     * The total gets a fixed suffix, so 7 photos give "7_items".
     */
    override val cd3: String = "%d_items".format(totalNumberOfPhotos)
    override val targetId: String = "end_of_slider"
    override val path: String = trackingPath.value
}
