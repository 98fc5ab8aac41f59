/*
 * Reads the temporarily stored owner location through the repository without suspending, unlike
 * the full location lookup.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

internal class GetTemporaryOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository
) : GetTemporaryOwnerLocationUseCase {
    /**
     * Returns null whenever the repository returns null, so callers must handle that case.
     */
    override operator fun invoke(): OwnerLocation? = ownerLocationRepository.getTemporaryOwnerLocation()
}
