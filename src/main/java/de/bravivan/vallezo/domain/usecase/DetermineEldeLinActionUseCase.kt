/*
 * Decides an EldeLinAction. It gathers the BrabeTor status and the current user's first name, then
 * hands them to EldeLinStrategyResultProvider together with the given like source as the partner
 * name. The provider's result is returned unchanged.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategyResultProvider

class DetermineEldeLinActionUseCase(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: EldeLinStrategyResultProvider,
) {

    suspend operator fun invoke(likeSource: String): EldeLinStrategy.EldeLinAction {
        val brabeTorStatus = getBrabeTorStatus()
        // A missing user or missing first name becomes an empty name rather than null.
        val firstName = getMyUser.loadMyUserNonSuspending()?.firstname.orEmpty()

        return strategyResultProvider.get(
            params = EldeLinStrategy.Params(
                brabeTorStatus = brabeTorStatus,
                userName = firstName,
                partnerName = likeSource,
            )
        )
    }
}
