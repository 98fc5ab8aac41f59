/*
 * Implements the shared reset contract by handing straight to the repository's content-hint reset,
 * so the call suspends until the repository returns.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.contract.incoming.domain.usecase.ResetIncomingMatchRequestContentHintUseCase
import de.bravivan.matchrequest.incoming.domain.IncomingMatchRequestRepository

class ResetIncomingMatchRequestContentHintUseCaseImpl(
    private val repository: IncomingMatchRequestRepository,
) : ResetIncomingMatchRequestContentHintUseCase {
    /**
     * Adds no handling of its own, so any exception from the repository reaches the caller.
     */
    override suspend operator fun invoke() {
        repository.resetContentHint()
    }
}
