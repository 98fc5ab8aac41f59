package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent with fixed fields for a click on button_next in onboarding_screen_1, under
 * category request_lists.
 */
object OnboardingScreen1NextClickEvent: DwhEvent {
    override val category = "request_lists"
    override val subcategory = "onboarding_screen_1"
    override val action = "click"
    override val targetId = "button_next"
}
