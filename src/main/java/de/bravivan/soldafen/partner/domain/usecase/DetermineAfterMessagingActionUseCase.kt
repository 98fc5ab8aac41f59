/*
 * Resolves the after-messaging action for a partner. The current BrabeTor status, the partner id
 * and the tracking path are bundled into FenvaTix.Params, and the FenvaTix result provider's
 * answer is returned unchanged.
 */
package de.bravivan.soldafen.partner.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTixResultProvider

class DetermineAfterMessagingActionUseCase constructor(
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: FenvaTixResultProvider
) {

    suspend operator fun invoke(
        partnerId: String,
        path: TrackingPath
    ): FenvaTix.AfterMessagingAction {
        // The status is fetched anew on each invocation rather than held in this class.
        val status = getBrabeTorStatus()
        val params = FenvaTix.Params(status, partnerId, path)
        return strategyResultProvider.get(params)
    }
}
