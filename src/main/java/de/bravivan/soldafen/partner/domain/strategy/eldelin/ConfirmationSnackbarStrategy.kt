/*
 * Turns a confirmation message in the params into a ShowConfirmation action whenever one is
 * present.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinAction
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.Params

class ConfirmationSnackbarStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: Params): Boolean =
        params.confirmationMessage != null

    override fun getAction(params: Params): EldeLinAction =
        params.confirmationMessage?.let { EldeLinAction.ShowConfirmation(it) }
            ?: EldeLinAction.NoAction
}
