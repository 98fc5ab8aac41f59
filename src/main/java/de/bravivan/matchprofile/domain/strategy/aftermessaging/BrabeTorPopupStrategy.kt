/*
 * Applies for the ONE_LIKE_SENT and TWO_LIKES_SENT statuses and returns a popup action with the
 * status, user name and tracking path.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorPopupStrategy : FenvaTix {

    /**
     * THREE_LIKES_SENT is not in this list; the celebration strategy matches it instead.
     */
    override suspend fun shouldApply(params: FenvaTix.Params) = params.brabeTorStatus in
        listOf(
            BrabeTorStatus.ONE_LIKE_SENT,
            BrabeTorStatus.TWO_LIKES_SENT
        )

    override fun getAction(params: FenvaTix.Params) =
        FenvaTix.AfterMessagingAction.ShowBrabeTorPopup(params.brabeTorStatus, params.userName, params.trackingPath)
}
