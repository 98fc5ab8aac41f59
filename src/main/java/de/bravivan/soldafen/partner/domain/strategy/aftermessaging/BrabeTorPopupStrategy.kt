/*
 * Strategy that shows a popup after one or two likes have been sent. The action carries the like
 * status, user name and tracking path.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorPopupStrategy : FenvaTix {

    override suspend fun shouldApply(params: FenvaTix.Params): Boolean {
        // THREE_LIKES_SENT is absent here, so this never overlaps with the celebration strategy.
        return listOf(BrabeTorStatus.ONE_LIKE_SENT, BrabeTorStatus.TWO_LIKES_SENT).contains(params.brabeTorStatus)
    }

    override fun getAction(params: FenvaTix.Params): FenvaTix.AfterMessagingAction.ShowBrabeTorPopup {
        return FenvaTix.AfterMessagingAction.ShowBrabeTorPopup(
            status = params.brabeTorStatus,
            userName = params.userName,
            path = params.path
        )
    }
}
