/*
 * Contract that loads onboarding features, then answers per-feature disabled checks either at once
 * or as a StateFlow, while disabling reports success or failure.
 */
package de.bravivan.onboardingfeatures.domain

import de.bravivan.core.models.Result
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.StateFlow

interface OnboardingFeaturesRepository {
    suspend fun loadOnboardingFeatures()
    suspend fun disableOnboardingFeature(feature: OnboardingFeature): Result<Unit>
    fun isOnboardingFeatureDisabled(feature: OnboardingFeature): Boolean
    fun observeOnboardingFeatureState(feature: OnboardingFeature): StateFlow<Boolean>
    fun reset()
}
