/*
 * Delegates token reads to the repository: invoke goes to the suspending getToken, and the
 * deprecated invokeOld goes to the non-suspending getTokenNew.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.OAuthTokenRepository
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase

class GetTokenUseCaseImpl(
    private val oAuthTokenRepository: OAuthTokenRepository
) : GetTokenUseCase {
    override suspend operator fun invoke(): OAuthToken? = oAuthTokenRepository.getToken()

    /**
     * Non-suspending, so it can be called outside a coroutine; it reads through the repository's
     * deprecated getTokenNew.
     */
    @Deprecated("Use invoke instead")
    override fun invokeOld() = oAuthTokenRepository.getTokenNew()
}
