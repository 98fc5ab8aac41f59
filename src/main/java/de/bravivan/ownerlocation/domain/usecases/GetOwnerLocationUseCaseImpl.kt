/*
 * Fetches the owner's location by forwarding to the repository and returning its Result unchanged.
 */
package de.bravivan.ownerlocation.domain.usecases

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.domain.OwnerLocationRepository

internal class GetOwnerLocationUseCaseImpl(
    private val ownerLocationRepository: OwnerLocationRepository
) : GetOwnerLocationUseCase {
    /**
     * Must be called from a coroutine, since the repository lookup is a suspend function.
     */
    override suspend operator fun invoke(): Result<OwnerLocation> = ownerLocationRepository.getOwnerLocation()
}
