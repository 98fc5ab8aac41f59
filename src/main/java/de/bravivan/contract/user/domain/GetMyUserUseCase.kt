/*
 * Loads MyUser either without suspending or through a suspending call; both forms may return null.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.MyUser

interface GetMyUserUseCase {
    fun loadMyUserNonSuspending(): MyUser?

    suspend fun loadMyUser(): MyUser?
}
