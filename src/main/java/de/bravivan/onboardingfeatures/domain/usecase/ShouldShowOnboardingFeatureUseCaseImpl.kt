/*
 * Decides synchronously whether to show an onboarding feature, based on the repository's disabled
 * check.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature

internal class ShouldShowOnboardingFeatureUseCaseImpl(
    private val onboardingFeaturesRepository: OnboardingFeaturesRepository
) : ShouldShowOnboardingFeatureUseCase {
    override fun invoke(onboardingFeature: OnboardingFeature): Boolean {
        // Inverts the disabled check, so a disabled feature gives false and any other feature
        // gives true.
        return onboardingFeaturesRepository.isOnboardingFeatureDisabled(onboardingFeature).not()
    }
}
