package app.lifestyle.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Emitted when a highlight is removed; cd1 carries the removed lifestyle's tracking key.
 */
class RemoveCydaLorEvent(lifestyleKey: String) : DwhEvent {
    override val category: String = "own_profile"
    override val subcategory: String = "lifestyle_highlight_editor"
    override val action: String = "remove_highlight"
    override val cd1: String = lifestyleKey
}
