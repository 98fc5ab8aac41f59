/*
 * Returns the current OAuthToken or null, through a suspending call or a deprecated non-suspending
 * one.
 */
package de.bravivan.contract.auth.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthToken

interface GetTokenUseCase {

    suspend operator fun invoke(): OAuthToken?

    @Deprecated("Use invoke() instead")
    fun invokeOld(): OAuthToken?
}
