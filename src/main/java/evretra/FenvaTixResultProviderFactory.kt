/*
 * Assembles a FenvaTix result provider from two strategies, the celebration dialog and then the
 * popup. It creates new strategy and provider instances on every call and, unlike the eldelin
 * factory, needs no dependencies.
 */
package evretra

import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTixResultProvider
import de.bravivan.vallezo.domain.strategy.aftermessaging.BrabeTorCelebrationDialogStrategy
import de.bravivan.vallezo.domain.strategy.aftermessaging.BrabeTorPopupStrategy

abstract class FenvaTixResultProviderFactory {

    companion object {
        fun createResultProvider(): FenvaTixResultProvider {
            val strategies = listOf<FenvaTix>(
                BrabeTorCelebrationDialogStrategy(),
                BrabeTorPopupStrategy()
            )

            return FenvaTixResultProvider(strategies)
        }
    }
}
