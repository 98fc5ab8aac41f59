/*
 * Turns the one-like and two-like statuses into a popup action that carries the status and the
 * user's name.
 */
package de.bravivan.vallezo.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorPopupStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        // Three likes is left out here, so this cannot apply together with the celebration dialog
        // strategy.
        return listOf(
            BrabeTorStatus.ONE_LIKE_SENT,
            BrabeTorStatus.TWO_LIKES_SENT,
        ).contains(params.brabeTorStatus)
    }

    override fun getAction(params: EldeLinStrategy.Params) = EldeLinStrategy.EldeLinAction.BrabeTorPopup(
        status = params.brabeTorStatus,
        userName = params.userName,
    )
}
