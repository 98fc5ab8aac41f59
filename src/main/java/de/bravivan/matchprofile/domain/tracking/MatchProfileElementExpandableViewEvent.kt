/*
 * Describes viewing an expandable partner-profile element; the caller's content type becomes the
 * subcategory, alongside the target user's id, an optional position and the tracking path.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class MatchProfileElementExpandableViewEvent(
    private val targetChiffre: UserId,
    private val contentType: String,
    private val trackingPath: TrackingPath,
    private val position: Int? = null,
) : DwhEvent {
    override val subcategory: String = contentType
    override val category: String = "partner_profile"
    override val action: String = "view"
    override val cd1: String
        get() = targetChiffre.value
    /**
     * A missing position is sent as an empty string, not null, while position 2 gives "2".
     */
    override val cd2: String
        get() = position?.toString() ?: ""
    override val targetId: String = "button_more"

    override val path: String
        get() = trackingPath.value
}
