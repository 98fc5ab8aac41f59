package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the onboarding layer of the registration featured profiles is shown.
 */
object OnboardingShownTrackingEvent : DwhEvent {
    /**
     * Action is layer_view here, not click, and targetId names the whole layer.
     */
    override val category: String = "registration_featured_profile"
    override val subcategory: String = "onboarding_layer"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
}
