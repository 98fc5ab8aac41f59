/*
 * Thin remote source for onboarding features. Each suspend call forwards directly to the injected
 * OnboardingFeaturesApi and returns its ApiResult unchanged, leaving success and ApiError handling
 * to callers.
 */
package app.onboarding.data

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.onboardingfeatures.data.remote.api.OnboardingFeaturesApi
import de.bravivan.onboardingfeatures.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.onboardingfeatures.data.remote.model.OnboardingFeaturesResponse

class OnboardingFeaturesRemoteSource(private val onboardingFeaturesApi: OnboardingFeaturesApi) {

    suspend fun disableFeature(request: DisableOnboardingFeatureRequest): ApiResult<Unit, ApiError> = onboardingFeaturesApi.disableOnboardingFeature(request)

    suspend fun getFeatures(): ApiResult<OnboardingFeaturesResponse, ApiError> = onboardingFeaturesApi.getOnboardingFeatures()

}
