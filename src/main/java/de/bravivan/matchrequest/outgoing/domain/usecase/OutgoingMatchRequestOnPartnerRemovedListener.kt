package de.bravivan.matchrequest.outgoing.domain.usecase

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository

/**
 * Drops the outgoing match request sent to a partner once that partner is removed.
 */
class OutgoingMatchRequestOnPartnerRemovedListener(
    private val outgoingMatchRequestRepository: OutgoingMatchRequestRepository
) : OnPartnerRemovedListener {
    /**
     * Suspends until the entry keyed by the removed partner's chiffre is gone.
     */
    override suspend fun onPartnerRemoved(chiffre: String) {
        // Removes only this chiffre's entry; unlike ClearOutgoingMatchRequestsCacheUseCaseImpl,
        // the other cached requests stay.
        outgoingMatchRequestRepository.remove(chiffre)
    }
}
