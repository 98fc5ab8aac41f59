/*
 * Saves a temporary owner location override by forwarding country and language to the repository
 * in that order.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

internal class StoreTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository
) : StoreTemporaryOwnerLocationUseCase {
    /**
     * Arguments are passed on without any checks or conversion.
     */
    override operator fun invoke(country: String, language: String) {
        ownerLocationRepository.storeTemporaryOwnerLocation(country, language)
    }
}
