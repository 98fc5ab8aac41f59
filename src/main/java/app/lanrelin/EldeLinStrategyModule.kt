/*
 * Builds an EldeLinStrategyResultProvider from a fixed list of four strategies. Only
 * CysaLioStrategy needs an injected dependency.
 */
package app.lanrelin

import eldelin.ConfirmationMessageStrategy
import eldelin.BrabeTorCelebrationStrategy
import eldelin.BrabeTorPopupStrategy
import eldelin.CysaLioStrategy
import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.brivetro.list.domain.EldeLinStrategy
import de.bravivan.brivetro.list.domain.EldeLinStrategyResultProvider

class EldeLinStrategyModule {

    /**
     * Each call creates fresh strategy instances in the listed order, with celebration first and
     * confirmation message last.
     */
    fun provideEldeLinResultProvider(
        shouldShowCysaLioActiveLayerUseCase: ShouldShowCysaLioActiveLayerUseCase,
    ): EldeLinStrategyResultProvider = EldeLinStrategyResultProvider(
        listOf<EldeLinStrategy>(
            BrabeTorCelebrationStrategy(),
            CysaLioStrategy(shouldShowCysaLioActiveLayerUseCase),
            BrabeTorPopupStrategy(),
            ConfirmationMessageStrategy(),
        )
    )
}
