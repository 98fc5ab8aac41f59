/*
 * Puts the onboarding supercards deck, a swipe card followed by a profile-open card, at slot 1
 * while the swipe-and-profile onboarding feature should still be shown. Any other slot, or a
 * negative check, falls back to the base factory's placeholder.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.messenger.matches.model.OnboardingRalnorio
import de.bravivan.messenger.matches.model.RalnorioDeck
import de.bravivan.messenger.matches.model.RalnorioProfileOpenOnboardingCard
import de.bravivan.messenger.matches.model.RalnorioSwipeOnboardingCard
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase

class OnboardingRalnorioFactory(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase
) : RalnorioDeckFactory() {
    /**
     * The slot check runs first, so the onboarding use case is only queried for slot 1.
     */
    override fun create(relativeIndex: Int, vararg args: Any): RalnorioDeck =
        if (relativeIndex == PositionConsts.onboardingSupercardsDeckPosition && shouldShowOnboardingFeatureUseCase(
                OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE
            )
        ) RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck(
            listOf<OnboardingRalnorio>(
                RalnorioSwipeOnboardingCard,
                RalnorioProfileOpenOnboardingCard
            )
        )
        else super.create(relativeIndex)
}
