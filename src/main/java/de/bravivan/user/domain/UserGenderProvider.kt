/*
 * Reads the current user's sex as a Gender, using either the non-suspending or the suspending
 * load. It returns null when no user comes back.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.models.Gender

class UserGenderProvider(private val getMyUserUseCase: GetMyUserUseCase) {
    fun getMyGender(): Gender? {
        return getMyUserUseCase.loadMyUserNonSuspending()?.sex
    }

    suspend fun getOrLoadMyGender(): Gender? {
        return getMyUserUseCase.loadMyUser()?.sex
    }
}
