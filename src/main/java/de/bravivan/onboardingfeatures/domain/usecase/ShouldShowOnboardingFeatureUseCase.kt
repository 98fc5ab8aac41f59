/*
 * Contract for a synchronous check of whether an onboarding feature should be shown.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature

interface ShouldShowOnboardingFeatureUseCase {
    operator fun invoke(onboardingFeature: OnboardingFeature): Boolean
}
