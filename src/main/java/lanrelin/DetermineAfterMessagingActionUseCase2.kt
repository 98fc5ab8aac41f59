/*
 * Resolves the after-messaging action by combining the status, the caller's interaction type and
 * the user's first name into FenvaTix.Params for the provider.
 */
package lanrelin

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.FenvaTixResultProvider

class DetermineAfterMessagingActionUseCase2(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: FenvaTixResultProvider,
) {
    suspend operator fun invoke(interactionType: String): FenvaTix.AfterMessagingAction {
        val brabeTorStatus = getBrabeTorStatus()
        val myUser = getMyUser.loadMyUserNonSuspending()

        // Params takes the status, then the interaction type, then the first name; a missing user
        // or first name is passed as empty rather than failing.
        return strategyResultProvider.get(
            FenvaTix.Params(
                brabeTorStatus,
                interactionType,
                myUser?.firstname.orEmpty(),
            ),
        )
    }
}
