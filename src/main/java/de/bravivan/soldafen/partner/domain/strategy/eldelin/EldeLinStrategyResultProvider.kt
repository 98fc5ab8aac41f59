/*
 * Takes the four strategies through the constructor and merges them into one decision for each
 * Params. The shouldApply calls run one at a time and stop at the first match, so the strategies
 * after it are never asked.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinAction
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.Params

class EldeLinStrategyResultProvider(
    private val brabeTorPopupStrategy: BrabeTorPopupStrategy,
    private val brabeTorCelebrationDialogStrategy: BrabeTorCelebrationDialogStrategy,
    private val cysaLioActiveLayerStrategy: CysaLioActiveLayerStrategy,
    private val confirmationSnackbarStrategy: ConfirmationSnackbarStrategy
) {
    // Returns the action of the first strategy, in priority order, that applies.
    suspend fun get(params: Params): EldeLinAction {
        // List order is the priority: a THREE_LIKES_SENT status gives the celebration dialog even
        // when a confirmation message is also present.
        val strategies = listOf<EldeLinStrategy>(
            brabeTorCelebrationDialogStrategy,
            cysaLioActiveLayerStrategy,
            brabeTorPopupStrategy,
            confirmationSnackbarStrategy
        )

        strategies.forEach {
            if (it.shouldApply(params)) {
                return it.getAction(params)
            }
        }

        return EldeLinAction.NoAction
    }
}
