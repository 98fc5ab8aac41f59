package lanrelin

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.brivetro.list.domain.EldeLinStrategy
import de.bravivan.brivetro.list.domain.EldeLinStrategyResultProvider

class DetermineEldeLinActionUseCase2(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: EldeLinStrategyResultProvider,
) {
    /**
     * Same inputs as the messaging case plus the reaction, which the provider also uses to choose
     * the action.
     */
    suspend fun determine(
        interactionType: String,
        reaction: String,
    ): EldeLinStrategy.EldeLinAction {
        val brabeTorStatus = getBrabeTorStatus()
        val myUser = getMyUser.loadMyUserNonSuspending()

        // The parameter order differs from the messaging use case: first name comes before
        // interaction type here, so keep positions aligned with EldeLinStrategy.Params.
        return strategyResultProvider.get(
            EldeLinStrategy.Params(
                brabeTorStatus,
                myUser?.firstname.orEmpty(),
                interactionType,
                reaction,
            ),
        )
    }
}
