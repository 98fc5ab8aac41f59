/*
 * Picks the BrabeTor celebration dialog as the EldeLin action once the status is exactly
 * THREE_LIKES_SENT. The dialog receives only the path, not the status or any names.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorCelebrationDialogStrategy : EldeLinStrategy {

    override suspend fun shouldApply(params: EldeLinStrategy.Params) =
        params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction =
        EldeLinStrategy.EldeLinAction.ShowLayer(
            EldeLinStrategy.EldeLinLayer.BrabeTorCelebrationDialog(
                params.path
            )
        )
}
