package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when skipping the registration featured profiles flow from its onboarding layer failed.
 */
object SkipFlowErrorTrackingEvent : DwhEvent {
    /**
     * Action error with targetId skip_flow marks a failed skip, not a click.
     */
    override val category: String = "registration_featured_profile"
    override val subcategory: String = "onboarding_layer"
    override val action: String = "error"
    override val targetId: String = "skip_flow"
}
