/*
 * A singleton onboarding card whose view type and id come from the swipe methods of the supplied
 * factories, which receive the object itself.
 */
package de.bravivan.messenger.matches.model

import fx.OnboardingRalnorioIdFactory
import sx.OnboardingRalnorioTypeFactory

object RalnorioSwipeOnboardingCard : OnboardingRalnorio() {
    override fun type(onboardingRalnorioTypeFactory: OnboardingRalnorioTypeFactory) =
        onboardingRalnorioTypeFactory.swipeOnboardingCard(this)

    override fun getId(idFactory: OnboardingRalnorioIdFactory) =
        idFactory.swipeOnboardingCard(this)
}
