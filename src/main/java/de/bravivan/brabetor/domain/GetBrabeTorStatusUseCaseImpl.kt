/*
 * Returns the current status through a single suspending call to the repository.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase

class GetBrabeTorStatusUseCaseImpl(private val repository: BrabeTorRepository) :
    GetBrabeTorStatusUseCase {
    override suspend fun invoke() = repository.getBrabeTorStatus()
}
