/*
 * Strategy matching the one-like and two-like statuses; its popup action copies the status and
 * user name from Params, while the three-likes status is handled by the celebration strategy.
 */
package de.bravivan.vallezo.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.Params

class BrabeTorPopupStrategy : FenvaTix {
    override suspend fun shouldApply(params: Params) =
        listOf(BrabeTorStatus.ONE_LIKE_SENT, BrabeTorStatus.TWO_LIKES_SENT)
            .contains(params.brabeTorStatus)

    override fun getAction(params: Params) =
        AfterMessagingAction.ShowBrabeTorPopup(
            params.brabeTorStatus,
            params.userName
        )
}
