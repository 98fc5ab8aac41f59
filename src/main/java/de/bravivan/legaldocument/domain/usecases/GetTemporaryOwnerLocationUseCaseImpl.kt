/*
 * Reads the temporary owner location synchronously from the repository and returns it as is, so
 * null means no temporary location is currently held there.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.model.OwnerLocation
import de.bravivan.contract.legaldocument.domain.usecase.GetTemporaryOwnerLocationUseCase
import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository

class GetTemporaryOwnerLocationUseCaseImpl(private val ownerLocationRepository: OwnerLocationRepository) : GetTemporaryOwnerLocationUseCase {
    override fun invoke(): OwnerLocation? = ownerLocationRepository.getTemporaryOwnerLocation()
}
