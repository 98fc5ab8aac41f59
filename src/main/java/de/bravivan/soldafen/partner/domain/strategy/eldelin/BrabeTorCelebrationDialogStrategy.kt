/*
 * Shows the celebration dialog when the BrabeTor status is THREE_LIKES_SENT, passing the params'
 * tracking path on to the dialog.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinAction
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinLayer
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.Params

class BrabeTorCelebrationDialogStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: Params): Boolean =
        params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT

    /**
     * This does not check the status again, because the provider calls it only after shouldApply
     * has returned true.
     */
    override fun getAction(params: Params): EldeLinAction =
        EldeLinAction.ShowLayer(
            layer = EldeLinLayer.BrabeTorCelebrationDialog(
                path = params.trackingPath
            )
        )
}
