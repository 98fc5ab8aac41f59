package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the skip button of the onboarding layer of the registration featured profiles is clicked.
 */
object SkipButtonClickTrackingEvent : DwhEvent {
    /**
     * Same category, subcategory and action as the close click; only targetId differs.
     */
    override val category: String = "registration_featured_profile"
    override val subcategory: String = "onboarding_layer"
    override val action: String = "click"
    override val targetId: String = "skip_button"
}
