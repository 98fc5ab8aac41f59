/*
 * Loads onboarding feature states through the repository, both when called directly and whenever a
 * non-null OAuth token arrives.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import app.network.result.ApiResult
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.onboardingfeatures.domain.OnboardingFeaturesRepository

internal class LoadOnboardingFeaturesUseCaseImpl(
    private val onboardingFeaturesRepository: OnboardingFeaturesRepository
) : LoadOnboardingFeaturesUseCase {
    override suspend fun invoke(): ApiResult<Unit, Unit> {
        // The repository's return value is discarded, so this method reports Success every time
        // the call returns.
        onboardingFeaturesRepository.loadOnboardingFeatures()
        return ApiResult.Success(Unit)
    }

    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // A null token triggers nothing, while any non-null token reloads the features.
        dto?.let { invoke() }
    }
}
