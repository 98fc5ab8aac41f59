/*
 * Shows the BrabeTor popup layer for the first and second sent like, passing the current status
 * and user name into the layer.
 */
package eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.EldeLinStrategy

class BrabeTorPopupStrategy : EldeLinStrategy {

    /**
     * Any other status, including THREE_LIKES_SENT, yields false.
     */
    override suspend fun shouldApply(params: EldeLinStrategy.Params) = listOf(
        BrabeTorStatus.ONE_LIKE_SENT,
        BrabeTorStatus.TWO_LIKES_SENT
    ).contains(params.brabeTorStatus)

    override fun getAction(params: EldeLinStrategy.Params) = EldeLinStrategy.EldeLinAction.ShowLayer(
        EldeLinStrategy.EldeLinLayer.BrabeTorPopup(
            status = params.brabeTorStatus,
            userName = params.userName
        )
    )
}
