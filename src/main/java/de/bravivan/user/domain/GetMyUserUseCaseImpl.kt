/*
 * Gives the current user either through a suspending repository load, with errors turned into
 * null, or through a plain call that reads only the repository cache.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.MyUserRepository

class GetMyUserUseCaseImpl(private val myUserRepository: MyUserRepository) :
    GetMyUserUseCase {

    /**
     * A Result.Error becomes null, so callers get no error details.
     */
    override suspend fun loadMyUser(): MyUser? =
        when (val result = myUserRepository.loadMyUser()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }

    override fun loadMyUserNonSuspending(): MyUser? {
        return myUserRepository.getMyUserFromCache()
    }
}
