/*
 * Implements UserSearchGenderProvider by reading essex from the user returned by the
 * non-suspending load. It returns null when no user is available.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.UserSearchGenderProvider
import de.bravivan.contract.user.domain.model.Essex

class UserSearchGenderProviderImpl(private val getMyUserUseCase: GetMyUserUseCase) : UserSearchGenderProvider {
    override fun getUserSearchGender(): Essex? {
        val myUser = getMyUserUseCase.loadMyUserNonSuspending()
        return myUser?.essex
    }
}
