/*
 * Returns the repository's content-hint flow unchanged, with no mapping or filtering, so each
 * value comes straight from the repository.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.domain.IncomingMatchRequestRepository
import kotlinx.coroutines.flow.Flow

class ShouldShowIncomingMatchRequestContentHintUseCaseImpl(
    private val repository: IncomingMatchRequestRepository,
) : ShouldShowIncomingMatchRequestContentHintUseCase {
    override fun invoke(): Flow<Boolean> = repository.shouldShowContentHint()
}
