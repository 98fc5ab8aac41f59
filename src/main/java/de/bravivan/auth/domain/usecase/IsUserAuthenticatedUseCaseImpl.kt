/*
 * Treats the user as authenticated whenever a token exists; the token's expiry and contents are
 * not checked.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase

class IsUserAuthenticatedUseCaseImpl(
    private val getToken: GetTokenUseCase
) : IsUserAuthenticatedUseCase {
    override suspend operator fun invoke(): Boolean {
        return getToken() != null
    }
}
