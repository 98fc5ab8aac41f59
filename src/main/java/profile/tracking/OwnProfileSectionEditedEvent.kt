/*
 * Describes a tracking event for an edited personal statement in the own profile, passing both
 * integer custom dimensions on as strings.
 */
package profile.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class OwnProfileSectionEditedEvent(cd1: Int, cd2: Int) : DwhEvent {
    override val category = "own_profile"
    override val subcategory = "personal_statement"
    override val action = "section_edited"
    override val cd1 = cd1.toString()
    override val cd2 = cd2.toString()
}
