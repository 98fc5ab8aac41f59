/*
 * Contract for observing one onboarding feature's Boolean state as a StateFlow, which always holds
 * a current value.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.StateFlow

interface ObserveOnboardingFeatureUseCase {
    operator fun invoke(onboardingFeature: OnboardingFeature): StateFlow<Boolean>
}
