/*
 * Runs the repository's status refresh and returns Unit, giving no result back to the caller.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.RefreshBrabeTorStatusUseCase

class RefreshBrabeTorStatusUseCaseImpl(private val repository: BrabeTorRepository) :
    RefreshBrabeTorStatusUseCase {
    override suspend fun invoke() = repository.refreshBrabeTorStatus()
}
