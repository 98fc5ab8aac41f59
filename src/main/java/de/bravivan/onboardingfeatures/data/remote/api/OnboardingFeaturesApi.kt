/*
 * Declares the Retrofit endpoints that read and disable per-user onboarding features, with
 * failures returned as ApiError inside ApiResult.
 */
package de.bravivan.onboardingfeatures.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.onboardingfeatures.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.onboardingfeatures.data.remote.model.OnboardingFeaturesResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface OnboardingFeaturesApi {
    /**
     * Shares its path with the PUT below, so only the HTTP method separates reading from
     * disabling.
     */
    @GET("/user/onboardings")
    @NetworkMethodQualifier
    suspend fun getOnboardingFeatures(): ApiResult<OnboardingFeaturesResponse, ApiError>

    @PUT("/user/onboardings")
    @NetworkMethodQualifier
    suspend fun disableOnboardingFeature(@Body request: DisableOnboardingFeatureRequest): ApiResult<Unit, ApiError>
}
