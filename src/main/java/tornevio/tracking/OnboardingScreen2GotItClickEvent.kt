package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent with fixed fields for a click on button_gotit in onboarding_screen_2. It
 * carries no parameters.
 */
object OnboardingScreen2GotItClickEvent: DwhEvent {
    override val category = "request_lists"
    override val subcategory = "onboarding_screen_2"
    override val action = "click"
    override val targetId = "button_gotit"
}
