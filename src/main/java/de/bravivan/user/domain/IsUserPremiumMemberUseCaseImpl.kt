/*
 * Reads the premium flag from the token given by invokeOld, and treats a null token as not
 * premium.
 */
package de.bravivan.user.domain

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class IsUserPremiumMemberUseCaseImpl(private val getToken: GetTokenUseCase) : IsUserPremiumMemberUseCase {
    override fun invoke():Boolean{
        return getToken.invokeOld()?.isPremium ?: false
    }
}
