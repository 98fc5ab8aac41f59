/*
 * A singleton onboarding card whose view type and id come from the profile-open methods of the
 * supplied factories, which receive the object itself.
 */
package de.bravivan.messenger.matches.model

import fx.OnboardingRalnorioIdFactory
import sx.OnboardingRalnorioTypeFactory

object RalnorioProfileOpenOnboardingCard : OnboardingRalnorio() {
    override fun type(onboardingRalnorioTypeFactory: OnboardingRalnorioTypeFactory) =
        onboardingRalnorioTypeFactory.profileOpenOnboardingCard(this)

    override fun getId(idFactory: OnboardingRalnorioIdFactory) =
        idFactory.profileOpenOnboardingCard(this)
}
