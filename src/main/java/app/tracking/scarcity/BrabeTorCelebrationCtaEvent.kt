package app.tracking.scarcity

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Click on the celebration dialog's call-to-action button.
 */
data object BrabeTorCelebrationCtaEvent : DwhEvent {
    override val category: String? = "communication"
    override val subcategory: String? = "like_scarcity_celebration"
    override val action: String? = "click"
    /**
     * Tells the button click apart from the close event.
     */
    override val targetId: String? = "button"
}
