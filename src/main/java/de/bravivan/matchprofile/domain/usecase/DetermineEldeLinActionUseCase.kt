/*
 * Reads the BrabeTor status and the user from GetMyUserUseCase, combines them with the partner
 * name, reaction type and tracking path into EldeLinStrategy.Params, and asks
 * EldeLinStrategyResultProvider for the resulting action.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategyResultProvider

class DetermineEldeLinActionUseCase(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: EldeLinStrategyResultProvider,
) {
    suspend operator fun invoke(
        partnerName: String?,
        reactionType: String?,
        path: TrackingPath,
    ): EldeLinStrategy.EldeLinAction {
        val brabeTorCalculationStatus = getBrabeTorStatus()
        val user = getMyUser.loadMyUserNonSuspending()

        // The names fall back to empty strings, but reactionType goes into confirmationMessage as
        // is and may stay null.
        val params = EldeLinStrategy.Params(
            brabeTorStatus = brabeTorCalculationStatus,
            userName = user?.firstname.orEmpty(),
            partnerName = partnerName.orEmpty(),
            confirmationMessage = reactionType,
            path = path,
        )

        return strategyResultProvider.get(params)
    }
}
