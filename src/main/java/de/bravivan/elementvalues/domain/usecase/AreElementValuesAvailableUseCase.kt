/*
 * Exposes the repository's availability check as a use case; invoke forwards the call and returns
 * its Boolean unchanged.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class AreElementValuesAvailableUseCase(
    private val profileElementValuesRepository: ProfileElementValuesRepository
) {
    operator fun invoke(): Boolean {
        return profileElementValuesRepository.areElementValuesAvailable()
    }
}
