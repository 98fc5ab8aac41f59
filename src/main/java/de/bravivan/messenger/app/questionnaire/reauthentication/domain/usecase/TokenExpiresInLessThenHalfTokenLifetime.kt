/*
 * Reauthentication strategy that compares the time left on a token with half of its
 * expiresInSeconds value; it answers false when getToken returns no token.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.usecase

import c9.TimeProvider

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase

class TokenExpiresInLessThenHalfTokenLifetime(
    private val getToken: GetTokenUseCase,
    private val timeProvider: TimeProvider
) : ShouldReAuthenticateUseCase {

    override operator fun invoke(): Boolean {
        return getToken()?.run {
            val tokenExpiresInMillis = expirationDateTimestamp - timeProvider.now()
            // Integer division truncates, so an expiresInSeconds of 7 gives 3, and a remaining
            // time of exactly 3 gives false.
            tokenExpiresInMillis < expiresInSeconds.divideByTwo()
        } ?: false
    }

    private fun Long.divideByTwo() = this / 2
}
