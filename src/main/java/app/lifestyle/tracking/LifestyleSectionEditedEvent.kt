package app.lifestyle.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * cd1 and cd2 carry the two indices as strings; targetId carries the item name.
 */
class LifestyleSectionEditedEvent(
    itemIndex: Int,
    unselectedIndex: Int,
    itemName: String
) : DwhEvent {
    override val category: String = "own_profile"
    override val subcategory: String = "lifestyle_highlight_editor"
    override val action: String = "section_edited"
    override val cd1: String = itemIndex.toString()
    override val cd2: String = unselectedIndex.toString()
    override val targetId: String = itemName
}
