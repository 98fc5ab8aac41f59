/*
 * Decides whether a BrabeTor popup layer should be shown, and builds the action that shows it.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorPopupStrategy : EldeLinStrategy {
    /**
     * Applies only for ONE_LIKE_SENT or TWO_LIKES_SENT; every other status yields false.
     */
    override suspend fun shouldApply(params: EldeLinStrategy.Params) = listOf(
        BrabeTorStatus.ONE_LIKE_SENT,
        BrabeTorStatus.TWO_LIKES_SENT
    ).contains(params.brabeTorStatus)

    override fun getAction(params: EldeLinStrategy.Params) = EldeLinStrategy.EldeLinAction.ShowLayer(
        EldeLinStrategy.EldeLinLayer.BrabeTorPopup(
            params.brabeTorStatus,
            params.userName,
            params.trackingPath
        )
    )
}
