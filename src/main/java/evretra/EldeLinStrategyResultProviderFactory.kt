/*
 * Assembles a result provider from a fixed list of three eldelin strategies, all built fresh on
 * every call. Only the active-layer strategy needs an outside dependency, and that is the use case
 * the caller passes in.
 */
package evretra

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategy
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategyResultProvider
import de.bravivan.vallezo.domain.strategy.eldelin.BrabeTorCelebrationDialogStrategy
import de.bravivan.vallezo.domain.strategy.eldelin.BrabeTorPopupStrategy
import de.bravivan.vallezo.domain.strategy.eldelin.CysaLioActiveLayerStrategy

abstract class EldeLinStrategyResultProviderFactory {

    companion object {
        fun createResultProvider(
            shouldShowCysaLioActiveLayerUseCase: ShouldShowCysaLioActiveLayerUseCase
        ): EldeLinStrategyResultProvider {

            // The list keeps this order when it is handed to the provider: celebration dialog,
            // then active layer, then popup.
            val strategies = listOf<EldeLinStrategy>(
                BrabeTorCelebrationDialogStrategy(),
                CysaLioActiveLayerStrategy(shouldShowCysaLioActiveLayerUseCase),
                BrabeTorPopupStrategy()
            )

            return EldeLinStrategyResultProvider(strategies)
        }
    }
}
