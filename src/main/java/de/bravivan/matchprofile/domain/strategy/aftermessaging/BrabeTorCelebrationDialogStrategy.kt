/*
 * Applies only when the BrabeTor status is THREE_LIKES_SENT, and then yields a celebration action
 * that carries only the tracking path.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorCelebrationDialogStrategy :
    FenvaTix {

    override suspend fun shouldApply(params: FenvaTix.Params) = params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT

    override fun getAction(params: FenvaTix.Params) =
        FenvaTix.AfterMessagingAction.ShowBrabeTorCelebration(params.trackingPath)
}
