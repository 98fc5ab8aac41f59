/*
 * Contract for loading the states of all onboarding features that also observes OAuth token
 * changes.
 */
package de.bravivan.onboardingfeatures.domain.usecase

import app.network.result.ApiResult
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

interface LoadOnboardingFeaturesUseCase : OAuthTokenObserver {
    suspend operator fun invoke(): ApiResult<Unit, Unit>
}
