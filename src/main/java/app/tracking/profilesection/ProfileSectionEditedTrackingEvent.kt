/*
 * Own-profile section edit event. As a data class, its equality and hashing use only subcategory
 * and targetId.
 */
package app.tracking.profilesection

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ProfileSectionEditedTrackingEvent(
    override val subcategory: String,
    override val targetId: String
) : DwhEvent {
    override val category: String = "own_profile"
    override val action: String = "section_edited"
}
