/*
 * Asks the owner location repository to clear the temporary owner location, with nothing returned
 * beyond what the repository call itself returns.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.usecase.ClearTemporaryOwnerLocationUseCase
import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository

class ClearTemporaryOwnerLocationUseCaseImpl(private val ownerLocationRepository: OwnerLocationRepository) : ClearTemporaryOwnerLocationUseCase {
    override fun invoke() = ownerLocationRepository.clearTemporaryOwnerLocation()
}
