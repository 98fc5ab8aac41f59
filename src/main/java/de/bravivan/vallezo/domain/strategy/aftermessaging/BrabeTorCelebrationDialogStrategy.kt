/*
 * Strategy that matches only when three likes have been sent and then yields the parameterless
 * celebration action; the provider calls getAction only after shouldApply returns true.
 */
package de.bravivan.vallezo.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.Params

class BrabeTorCelebrationDialogStrategy : FenvaTix {
    override suspend fun shouldApply(params: Params) = params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT

    override fun getAction(params: Params) = AfterMessagingAction.ShowBrabeTorCelebration
}
