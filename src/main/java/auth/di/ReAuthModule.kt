package auth.di

import app.time2.TimeSource
import de.bravivan.auth.domain.usecase.TokenExpiresInLessThenHalfTokenLifetime
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase

/**
 * Decides when the questionnaire re-authenticates: once less than half of the token's lifetime
 * is left; ShouldReAuthenticateUseCaseFactory calls it.
 */
class ReAuthModule {
    /**
     * The use case reads the token from getTokenUseCase and the current time from timeSource.
     */
    fun provideUseCase(getTokenUseCase: GetTokenUseCase, timeSource: TimeSource): ShouldReAuthenticateUseCase =
        TokenExpiresInLessThenHalfTokenLifetime(getTokenUseCase, timeSource)
}
