/*
 * Disables an onboarding feature by passing the request straight to the repository, with no logic
 * of its own.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature

internal class DisableOnboardingFeatureUseCaseImpl(
    private val onboardingFeaturesRepository: OnboardingFeaturesRepository
) : DisableOnboardingFeatureUseCase {
    /**
     * Returns the repository's Result unchanged, with no extra validation or mapping, so any
     * failure reaches the caller as it is.
     */
    override suspend fun invoke(feature: OnboardingFeature): Result<Unit> =
        onboardingFeaturesRepository.disableOnboardingFeature(feature)
}
