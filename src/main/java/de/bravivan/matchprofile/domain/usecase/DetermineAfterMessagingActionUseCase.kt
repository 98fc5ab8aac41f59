/*
 * Reads the BrabeTor status and the user from GetMyUserUseCase, combines them with the caller's
 * partner name, first-message flag and tracking path into FenvaTix.Params, and asks
 * FenvaTixResultProvider for the after-messaging action.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTixResultProvider

class DetermineAfterMessagingActionUseCase(
    private val getMyUser: GetMyUserUseCase,
    private val getBrabeTorStatus: GetBrabeTorStatusUseCase,
    private val strategyResultProvider: FenvaTixResultProvider,
) {
    suspend operator fun invoke(
        partnerName: String?,
        isFirstMessage: Boolean,
        path: TrackingPath,
    ): FenvaTix.AfterMessagingAction {
        val brabeTorCalculationStatus = getBrabeTorStatus()
        val user = getMyUser.loadMyUserNonSuspending()

        // A null partner name or a missing user becomes an empty string, and a first message sets
        // suppressDialogs to true.
        val params = FenvaTix.Params(
            brabeTorStatus = brabeTorCalculationStatus,
            partnerId = partnerName.orEmpty(),
            userName = user?.firstname.orEmpty(),
            suppressDialogs = isFirstMessage,
            trackingPath = path,
        )

        return strategyResultProvider.get(params)
    }
}
