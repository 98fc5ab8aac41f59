/*
 * Wraps the repository so callers can invoke the use case like a function; each call is
 * synchronous and goes straight to getProfileElementValues.
 */
package de.bravivan.messenger.elementvalues.domain

import eh.ProfileElementsRepository

class GetProfileElementValuesUseCase(private val profileElementsRepository: ProfileElementsRepository) {
    operator fun invoke(): ProfileElementValues = profileElementsRepository.getProfileElementValues()
}
