package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.domain.IncomingMatchRequestRepository

/**
 * Hides the content hint of the incoming match request list until it is reset.
 */
class DismissIncomingMatchRequestContentHintUseCase(
    private val repository: IncomingMatchRequestRepository,
) {
    /**
     * Delegates only; collectors of shouldShowContentHint see the change through the repository.
     */
    suspend operator fun invoke() = repository.dismissContentHint()
}
