/*
 * Singleton onboarding card that gets its id and type by passing itself to the profile-open
 * methods of the given IdFactory and OnboardingSupercardTypeFactory.
 */
package de.bravivan.brivetro.list.view.model

import ids.IdFactory

import de.bravivan.brivetro.list.view.model.supercards.OnboardingRalnorio

import types.OnboardingSupercardTypeFactory

object RalnorioProfileOpenOnboardingCard : OnboardingRalnorio() {
    override fun getId(idFactory: IdFactory) = idFactory.getProfileOpenOnboardingCardId(this)

    override fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory) =
        onboardingRalnorioTypeFactory.getProfileOpenOnboardingCardType(this)
}
