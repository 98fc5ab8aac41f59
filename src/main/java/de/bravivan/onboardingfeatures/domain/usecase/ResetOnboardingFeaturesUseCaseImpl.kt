/*
 * Implements Resettable by forwarding reset to the repository synchronously, with no coroutine, so
 * the work runs on the calling thread.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository

internal class ResetOnboardingFeaturesUseCaseImpl(
    private val onboardingFeaturesRepository: OnboardingFeaturesRepository
) : ResetOnboardingFeaturesUseCase {
    override fun reset() {
        onboardingFeaturesRepository.reset()
    }
}
