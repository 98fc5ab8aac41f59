package de.bravivan.matchrequest.outgoing.domain.usecase

import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository

/**
 * Empties the cached outgoing match requests, so the list is loaded anew the next time it is shown.
 */
class ClearOutgoingMatchRequestsCacheUseCaseImpl(
    private val outgoingMatchRequestRepository: OutgoingMatchRequestRepository
) {
    /**
     * Empties the whole cache, not one entry; the result of removeAll is returned as is.
     */
    suspend operator fun invoke() = outgoingMatchRequestRepository.removeAll()
}
