/*
 * Refreshes profile element values through the repository; invoke suspends, so it must run inside
 * a coroutine, and passes the repository's Result back unchanged.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class UpdateProfileElementValuesUseCase(private val profileElementValuesRepository: ProfileElementValuesRepository) {

    suspend operator fun invoke(): Result<ProfileElementValues> {
        return profileElementValuesRepository.updateProfileElementValues()
    }
}
