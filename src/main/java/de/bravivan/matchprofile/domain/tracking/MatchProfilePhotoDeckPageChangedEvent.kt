/*
 * Models the DwhEvent for viewing a page of the partner profile photo slider. It records which
 * page is shown, how many pages exist, whose profile it is and the tracking path.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfilePhotoDeckPageChangedEvent(
    private val page: Int,
    private val totalNumberOfPages: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "photos"
    override val action: String = "view"
    override val cd1: String = targetChiffre.value
    /**
     * The page and the total are kept in separate fields, so page 2 of 5 gives cd2 "2" and cd3
     * "5_items".
     */
    override val cd2: String = page.toString()
    override val cd3: String = "%d_items".format(totalNumberOfPages)
    override val targetId: String = "slider"
    override val path: String = trackingPath.value
}
