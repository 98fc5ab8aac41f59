/*
 * Returns the chiffre of the token from invokeOld, or an empty string when that call yields null.
 */
package de.bravivan.user.domain

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class GetUserChiffreUseCaseImpl(private val getToken: GetTokenUseCase): GetUserChiffreUseCase {
    override fun invoke(): String {
        return getToken.invokeOld()?.chiffre ?: ""
    }
}
