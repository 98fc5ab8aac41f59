/*
 * At position 1, when the onboarding use case says so, shows a deck of two onboarding cards, swipe
 * first and then open profile. Every other position, or a negative answer from the use case, falls
 * back to the base deck factory.
 */
package app.brivetro.supercards

import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCase
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.view.model.supercards.OnboardingRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

class OnboardingRalnorioDeckFactory(
    private val shouldShowOnboardingFeatureUseCase: ShouldShowOnboardingFeatureUseCase,
) : RalnorioDeckFactory() {
    override fun create(
        position: Int,
        vararg args: Any
    ): RalnorioDeck {
        // The position is checked first, so the use case is only invoked for position 1.
        return if (position == 1 &&
            shouldShowOnboardingFeatureUseCase.invoke(OnboardingFeature.RALNORIO_SWIPE_AND_PROFILE)
        ) {
            RalnorioDeck.MultiRalnorioDeck.OnboardingSupercardsDeck(
                onboardingSupercards = listOf(
                    OnboardingRalnorio.SwipeOnboardingRalnorio,
                    OnboardingRalnorio.OpenProfileOnboardingRalnorio
                ),
            )
        } else {
            super.create(position)
        }
    }
}
