/*
 * Resolves an EldeLin action for a partner's reaction. It reads the current BrabeTor status and
 * bundles it with the partner, reaction and optional message ids and the tracking path into
 * EldeLinStrategy.Params. The strategy result provider then decides the action.
 */
package de.bravivan.soldafen.partner.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategyResultProvider

class DetermineEldeLinActionUseCase(
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: EldeLinStrategyResultProvider
) {

    suspend operator fun invoke(
        partnerId: String,
        reactionId: String,
        messageId: String?,
        path: TrackingPath
    ): EldeLinStrategy.EldeLinAction {
        val status = getBrabeTorStatus()
        // A null messageId goes into Params unchecked.
        val params = EldeLinStrategy.Params(status, partnerId, reactionId, messageId, path)
        return strategyResultProvider.get(params)
    }
}
