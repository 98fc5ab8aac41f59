/*
 * Shows the BrabeTor popup for the first two like steps. The status is passed along with the user
 * name and path, so the popup can tell one sent like from two.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorPopupStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        // Any other status, including THREE_LIKES_SENT, leaves this strategy unapplied;
        // BrabeTorCelebrationDialogStrategy matches that one instead.
        return listOf(
            BrabeTorStatus.ONE_LIKE_SENT,
            BrabeTorStatus.TWO_LIKES_SENT
        ).contains(params.brabeTorStatus)
    }

    override fun getAction(params: EldeLinStrategy.Params) =
        EldeLinStrategy.EldeLinAction.ShowLayer(
            EldeLinStrategy.EldeLinLayer.BrabeTorPopup(
                params.brabeTorStatus,
                params.userName,
                params.path
            )
        )
}
