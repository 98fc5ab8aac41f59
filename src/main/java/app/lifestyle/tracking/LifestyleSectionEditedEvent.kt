package app.lifestyle.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * cd1 and cd2 carry the new and the previous text length as strings; targetId carries the
 * lifestyle's tracking key.
 */
class LifestyleSectionEditedEvent(
    textLength: Int,
    previousTextLength: Int,
    lifestyleKey: String
) : DwhEvent {
    override val category: String = "own_profile"
    override val subcategory: String = "lifestyle_highlight_editor"
    override val action: String = "section_edited"
    override val cd1: String = textLength.toString()
    override val cd2: String = previousTextLength.toString()
    override val targetId: String = lifestyleKey
}
