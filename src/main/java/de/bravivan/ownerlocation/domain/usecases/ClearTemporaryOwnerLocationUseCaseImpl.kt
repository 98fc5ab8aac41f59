/*
 * Clears the stored temporary owner location by passing the call straight to the repository.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

internal class ClearTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository
) : ClearTemporaryOwnerLocationUseCase {
    /**
     * Returns Unit, so callers learn nothing about whether an override existed.
     */
    override operator fun invoke() {
        ownerLocationRepository.clearTemporaryOwnerLocation()
    }
}
