/*
 * Builds a FenvaTixResultProvider from a fixed, ordered list of three strategies taken from the
 * aftermessaging package.
 */
package app.matchprofile

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix
import de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTixResultProvider
import de.bravivan.matchprofile.domain.strategy.aftermessaging.AppUpdateDialogStrategy
import de.bravivan.matchprofile.domain.strategy.aftermessaging.BrabeTorCelebrationDialogStrategy
import de.bravivan.matchprofile.domain.strategy.aftermessaging.BrabeTorPopupStrategy

abstract class FenvaTixModule {
    companion object {
        fun createResultProvider(
            shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
        ): FenvaTixResultProvider {
            // These share class names with the EldeLinStrategyModule strategies but are imported
            // from a different package, so they are distinct types.
            val strategies = listOf<FenvaTix>(
                BrabeTorCelebrationDialogStrategy(),
                BrabeTorPopupStrategy(),
                AppUpdateDialogStrategy(shouldDisplayRatingDialogUseCase)
            )

            return FenvaTixResultProvider(strategies)
        }
    }
}
