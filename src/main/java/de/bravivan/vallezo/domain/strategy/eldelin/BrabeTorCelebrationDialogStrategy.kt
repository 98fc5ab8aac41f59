/*
 * Returns the celebration dialog action, which carries no data, only when the status is exactly
 * three likes sent.
 */
package de.bravivan.vallezo.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class BrabeTorCelebrationDialogStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean = params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT
    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction = EldeLinStrategy.EldeLinAction.BrabeTorCelebrationDialog
}
