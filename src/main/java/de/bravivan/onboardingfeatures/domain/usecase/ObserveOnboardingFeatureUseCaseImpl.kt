/*
 * Exposes the observable state of an onboarding feature by forwarding the request to the
 * repository.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.StateFlow

internal class ObserveOnboardingFeatureUseCaseImpl(
    private val onboardingFeaturesRepository: OnboardingFeaturesRepository
) : ObserveOnboardingFeatureUseCase {

    override fun invoke(onboardingFeature: OnboardingFeature): StateFlow<Boolean> {
        // Hands back the repository's StateFlow itself, with nothing cached or transformed here,
        // so collectors see the repository's current value and every later change.
        return onboardingFeaturesRepository.observeOnboardingFeatureState(onboardingFeature)
    }
}
