/*
 * Invalidates the stored token by calling invalidate on the concrete repository class, since the
 * OAuthTokenRepository interface has no such method.
 */
package de.bravivan.auth.domain.usecase

import app.providers.auth.OAuthTokenRepositoryImpl
import de.bravivan.contract.auth.domain.usecase.InvalidateTokenUseCase

class InvalidateTokenUseCaseImpl(private val oAuthTokenRepository: OAuthTokenRepositoryImpl) : InvalidateTokenUseCase {
    override suspend operator fun invoke() {
        oAuthTokenRepository.invalidate()
    }
}
