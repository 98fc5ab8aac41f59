/*
 * Marks the challenge completed, first through the repository update and then by notifying the
 * server.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.brabetor.domain.CompleteBrabeTorUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class CompleteBrabeTorUseCaseImpl(private val repository: BrabeTorRepository) :
    CompleteBrabeTorUseCase {
    override suspend fun invoke() {
        // There is no rollback here: if sendCompleteBrabeTor fails, the earlier update stays.
        repository.updateBrabeTorStatus(BrabeTorStatus.CHALLENGE_COMPLETED)
        repository.sendCompleteBrabeTor()
    }
}
