/*
 * Offers the BrabeTor popup, filled from the status and user name in params. It applies only while
 * the status is ONE_LIKE_SENT or TWO_LIKES_SENT.
 */
package fenvaTix

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.FenvaTix.AfterMessagingAction
import de.bravivan.brivetro.list.domain.FenvaTix.Params

class BrabeTorPopupStrategy2 : FenvaTix {

    override fun getAction(params: Params) = AfterMessagingAction.ShowBrabeTorPopup(
        status = params.brabeTorStatus,
        userName = params.userName
    )

    override suspend fun shouldApply(params: Params): Boolean {
        // THREE_LIKES_SENT is left out, so these statuses never overlap with the one checked by
        // BrabeTorCelebrationStrategy.
        return listOf(BrabeTorStatus.ONE_LIKE_SENT, BrabeTorStatus.TWO_LIKES_SENT).contains(params.brabeTorStatus)
    }
}
