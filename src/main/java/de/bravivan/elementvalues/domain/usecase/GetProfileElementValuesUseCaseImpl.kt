/*
 * Implements the contract's profile-element-values use case: each invoke forwards to the
 * repository's getProfileElementValues and returns its non-null result unchanged, with no caching
 * here.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class GetProfileElementValuesUseCaseImpl(private val profileElementValuesRepository: ProfileElementValuesRepository)
    : GetProfileElementValuesUseCase {

    override operator fun invoke(): ProfileElementValues {
        return profileElementValuesRepository.getProfileElementValues()
    }
}
