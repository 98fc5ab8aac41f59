/*
 * Hands a country and a language string to the repository, which keeps them as the temporary owner
 * location until they are read or cleared.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.usecase.StoreTemporaryOwnerLocationUseCase
import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository

class StoreTemporaryOwnerLocationUseCaseImpl(private val ownerLocationRepository: OwnerLocationRepository) : StoreTemporaryOwnerLocationUseCase {
    override fun invoke(country: String, language: String) = ownerLocationRepository.storeTemporaryOwnerLocation(country, language)
}
