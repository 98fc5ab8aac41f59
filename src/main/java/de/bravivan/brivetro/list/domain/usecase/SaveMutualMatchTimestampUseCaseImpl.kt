/*
 * Implements that use case by passing the timestamp straight to the mutual matches repository,
 * suspending until that repository call returns.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository

class SaveMutualMatchTimestampUseCaseImpl(
    private val mutualMatchesRepository: MutualMatchesRepository,
) : SaveMutualMatchTimestampUseCase {
    override suspend operator fun invoke(mutualMatchTimestamp: Long) {
        mutualMatchesRepository.saveMutualMatchTimestamp(mutualMatchTimestamp)
    }
}
