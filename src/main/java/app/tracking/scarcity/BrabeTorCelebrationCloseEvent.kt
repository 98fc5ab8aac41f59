package app.tracking.scarcity

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Close click on the celebration dialog, with the same category and subcategory as its view event.
 */
data object BrabeTorCelebrationCloseEvent : DwhEvent {
    /**
     * The same category and subcategory as the view and CTA events, so all three group together.
     */
    override val category: String? = "communication"
    override val subcategory: String? = "like_scarcity_celebration"
    override val action: String? = "close"
}
