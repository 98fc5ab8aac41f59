/*
 * Writes the given status through the repository without validation or mapping, and returns
 * whatever updateBrabeTorStatus returns.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.UpdateBrabeTorStatusUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class UpdateBrabeTorStatusUseCaseImpl(
    private val repository: BrabeTorRepository
) : UpdateBrabeTorStatusUseCase {
    override suspend fun invoke(status: BrabeTorStatus) =
        repository.updateBrabeTorStatus(status)
}
