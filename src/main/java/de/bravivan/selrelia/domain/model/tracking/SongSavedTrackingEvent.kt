/*
 * Tracking event with fixed "own_profile"/"song"/"section_edited" labels whose target is the given
 * track id.
 */
package de.bravivan.selrelia.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SongSavedTrackingEvent(
    val trackId: String,
) : DwhEvent {
    override val category: String = "own_profile"
    override val subcategory: String = "song"
    override val action: String = "section_edited"
    /**
     * Set from trackId once, when the event is constructed.
     */
    override val targetId: String = trackId
}
