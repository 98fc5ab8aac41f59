/*
 * Builds an EldeLinStrategyResultProvider from a fixed list of four strategies, of which only one
 * takes an injected dependency.
 */
package app.matchprofile

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategyResultProvider
import de.bravivan.matchprofile.domain.strategy.eldelin.ConfirmationSnackbarStrategy
import de.bravivan.matchprofile.domain.strategy.eldelin.BrabeTorCelebrationDialogStrategy
import de.bravivan.matchprofile.domain.strategy.eldelin.BrabeTorPopupStrategy
import de.bravivan.matchprofile.domain.strategy.eldelin.CysaLioActiveLayerStrategy

abstract class EldeLinStrategyModule {
    companion object {
        fun createResultProvider(
            shouldShowCysaLioActiveLayerUseCase: ShouldShowCysaLioActiveLayerUseCase
        ): EldeLinStrategyResultProvider {
            // A list keeps the written order and allows duplicates, so the provider receives the
            // strategies in exactly this sequence; reordering the entries changes that sequence.
            val strategies = listOf<EldeLinStrategy>(
                BrabeTorCelebrationDialogStrategy(),
                CysaLioActiveLayerStrategy(shouldShowCysaLioActiveLayerUseCase),
                BrabeTorPopupStrategy(),
                ConfirmationSnackbarStrategy()
            )

            return EldeLinStrategyResultProvider(strategies)
        }
    }
}
