/*
 * Declares the reset of onboarding features through the Resettable contract's reset method.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import reset.Resettable

interface ResetOnboardingFeaturesUseCase : Resettable {
    override fun reset()
}
