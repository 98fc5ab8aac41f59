/*
 * Reports the token's userHasToAcceptValueCompensation value through toBooleanOrFalse, so the
 * answer is false when there is no token.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.UserHasToAcceptValueCompensationUseCase
import app.util.toBooleanOrFalse

class UserHasToAcceptValueCompensationUseCaseImpl(
    private val getToken: GetTokenUseCase
) : UserHasToAcceptValueCompensationUseCase {
    override suspend operator fun invoke() = getToken()?.userHasToAcceptValueCompensation.toBooleanOrFalse()
}
