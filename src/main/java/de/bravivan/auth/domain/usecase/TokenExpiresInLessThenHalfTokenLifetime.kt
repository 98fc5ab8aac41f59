/*
 * Asks for re-authentication when the token's remaining time falls below half of its lifetime.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase
import app.time2.TimeSource as TimeProvider
import app.util.toBooleanOrFalse

class TokenExpiresInLessThenHalfTokenLifetime(
    private val getToken: GetTokenUseCase,
    private val timeProvider: TimeProvider
) : ShouldReAuthenticateUseCase {

    /**
     * Integer division truncates, so 3601 becomes 1800.
     */
    private fun divideByTwo(value: Long) = value / 2

    /**
     * Remaining time is expirationDateTimestamp minus getNanoTime, compared with half of
     * expiresInSeconds; for example, 3600 gives a threshold of 1800. With no token the result is
     * null, which toBooleanOrFalse turns into false.
     */
    override suspend operator fun invoke() = getToken()?.run {
        expirationDateTimestamp - timeProvider.getNanoTime() < divideByTwo(expiresInSeconds)
    }.toBooleanOrFalse()
}
