/*
 * Strategy that applies only when the status is THREE_LIKES_SENT. It then builds the celebration
 * dialog action, passing the tracking path through unchanged.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorCelebrationDialogStrategy : FenvaTix {

    override suspend fun shouldApply(params: FenvaTix.Params): Boolean {
        return params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT
    }

    override fun getAction(params: FenvaTix.Params): FenvaTix.AfterMessagingAction.ShowBrabeTorCelebration {
        return FenvaTix.AfterMessagingAction.ShowBrabeTorCelebration(params.path)
    }
}
