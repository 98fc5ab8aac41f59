/*
 * Contract for turning off one onboarding feature and reporting the outcome as a Result.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature

interface DisableOnboardingFeatureUseCase {
    suspend operator fun invoke(feature: OnboardingFeature): Result<Unit>
}
