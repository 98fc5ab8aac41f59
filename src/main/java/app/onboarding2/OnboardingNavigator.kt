/*
 * Handles each onboarding navigation event passed in by its caller.
 */
package app.onboarding2

import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent

interface OnboardingNavigator {

    fun handleEvent(event: OnboardingNavigationEvent)
}
