/*
 * Reduces the current token to its access token string.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase

class GetAccessTokenUseCaseImpl(private val getToken: GetTokenUseCase) : GetAccessTokenUseCase {
    override suspend fun invoke(): String {
        // With no token the result is an empty string, never null, so callers must test for
        // emptiness.
        return getToken()?.accessToken ?: ""
    }
}
