/*
 * Translates a display strategy's onboarding navigation target into the onboarding view's
 * navigation event, carrying the product target into the premium dialog event and mapping
 * do-nothing to do-nothing.
 */
package di.defaults

import app.discount.DisplayStrategy
import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent

class OnboardingNavigationEventMapper {
    fun mapNavigationEvent(from: DisplayStrategy.OnboardingNavigationTarget): OnboardingNavigationEvent =
        when (from) {
            is DisplayStrategy.OnboardingNavigationTarget.ShowPremiumDialog ->
                OnboardingNavigationEvent.ShowPremiumDialog(from.productTarget)
            is DisplayStrategy.OnboardingNavigationTarget.DoNothing -> OnboardingNavigationEvent.DoNothing
        }
}
