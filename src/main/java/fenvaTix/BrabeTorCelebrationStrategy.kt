/*
 * Offers the BrabeTor celebration as a fixed after-messaging action. It applies only when the
 * status in params is THREE_LIKES_SENT.
 */
package fenvaTix

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.FenvaTix.AfterMessagingAction
import de.bravivan.brivetro.list.domain.FenvaTix.Params

class BrabeTorCelebrationStrategy : FenvaTix {

    override fun getAction(params: Params) =
        AfterMessagingAction.ShowBrabeTorCelebration

    override suspend fun shouldApply(params: Params): Boolean {
        // Any other status, including ONE_LIKE_SENT and TWO_LIKES_SENT, gives false.
        return params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT
    }
}
