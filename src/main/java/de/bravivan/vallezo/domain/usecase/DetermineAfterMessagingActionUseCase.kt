/*
 * Decides what to do after messaging. It reads the BrabeTor status and the current user's first
 * name, wraps both in FenvaTix.Params, and returns the AfterMessagingAction chosen by
 * FenvaTixResultProvider.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTixResultProvider

class DetermineAfterMessagingActionUseCase(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: FenvaTixResultProvider,
) {

    suspend operator fun invoke(): FenvaTix.AfterMessagingAction {
        val brabeTorStatus = getBrabeTorStatus()
        // If no user is loaded or the user has no first name, an empty name is passed on instead
        // of null.
        val firstName = getMyUser.loadMyUserNonSuspending()?.firstname.orEmpty()

        return strategyResultProvider.get(
            params = FenvaTix.Params(
                brabeTorStatus = brabeTorStatus,
                userName = firstName
            )
        )
    }
}
