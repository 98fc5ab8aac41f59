/*
 * Loads the stored owner location from the repository and narrows the result to a non-null
 * location. A null location passed to then becomes a Result.Error carrying no details, so callers
 * never receive a null location.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.model.OwnerLocation
import de.bravivan.contract.legaldocument.domain.usecase.GetOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository

class GetOwnerLocationUseCaseImpl(private val ownerLocationRepository: OwnerLocationRepository) : GetOwnerLocationUseCase {
    override suspend fun invoke(): Result<OwnerLocation> = ownerLocationRepository.getOwnerLocation()
        .then { location -> location?.let { Result.Success(it) } ?: Result.Error() }
}
