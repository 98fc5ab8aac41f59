/*
 * Flags the incoming match request of a removed partner for removal whenever partner removal is
 * reported.
 */
package de.bravivan.matchrequest.incoming.domain.listeners

import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCase

class IncomingMatchRequestOnPartnerRemovedListener(
    private val flagIncomingMatchRequestForRemoval: FlagIncomingMatchRequestForRemovalUseCase
) : OnPartnerRemovedListener {
    /**
     * Calls the use case directly, so this callback suspends until the use case returns.
     */
    override suspend fun onPartnerRemoved(partnerId: String) {
        flagIncomingMatchRequestForRemoval(partnerId)
    }
}
