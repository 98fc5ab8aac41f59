/*
 * Fixed own_profile, song and section_edited values describe a saved song as a DwhEvent, with the
 * track id as its target.
 */
package de.bravivan.mysong.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SongSavedTrackingEvent(val trackId: String) : DwhEvent {
    override val category: String = "own_profile"
    override val subcategory: String = "song"
    override val action: String = "section_edited"
    override val targetId: String = trackId
}
