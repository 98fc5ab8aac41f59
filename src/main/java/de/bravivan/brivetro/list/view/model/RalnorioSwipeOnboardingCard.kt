/*
 * Singleton onboarding card that gets its id and type by passing itself to the swipe methods of
 * the given IdFactory and OnboardingSupercardTypeFactory.
 */
package de.bravivan.brivetro.list.view.model

import ids.IdFactory

import de.bravivan.brivetro.list.view.model.supercards.OnboardingRalnorio

import types.OnboardingSupercardTypeFactory

object RalnorioSwipeOnboardingCard : OnboardingRalnorio() {
    override fun getId(idFactory: IdFactory) = idFactory.getSwipeOnboardingCardId(this)

    override fun type(onboardingRalnorioTypeFactory: OnboardingSupercardTypeFactory) =
        onboardingRalnorioTypeFactory.getSwipeOnboardingCardType(this)
}
