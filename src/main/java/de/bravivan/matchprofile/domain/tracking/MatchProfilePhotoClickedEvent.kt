/*
 * Models the DwhEvent for a click on a single partner profile photo that targets the gallery. The
 * clicked profile's user id, the photo position and the tracking path are the only fields that
 * vary.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

private const val TARGET_ID_VALUE = "gallery"

data class MatchProfilePhotoClickedEvent(
    private val position: Int,
    private val targetChiffre: UserId,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "photos"
    override val action: String = "click"
    override val cd1: String = targetChiffre.value
    /**
     * The position is stored as decimal text, so 3 becomes "3".
     */
    override val cd2: String = position.toString()
    override val targetId: String = TARGET_ID_VALUE
    override val path: String = trackingPath.value
}
