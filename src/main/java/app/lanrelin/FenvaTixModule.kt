/*
 * Builds a FenvaTixResultProvider from three strategies. Only AppRatingDialogStrategy needs an
 * injected use case.
 */
package app.lanrelin

import fenvaTix.AppRatingDialogStrategy
import fenvaTix.BrabeTorCelebrationStrategy
import fenvaTix.BrabeTorPopupStrategy2
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.FenvaTixResultProvider

class FenvaTixModule {

    /**
     * BrabeTorCelebrationStrategy here comes from the fenvaTix package, not the eldelin class of
     * the same name. Each call creates new instances in the listed order.
     */
    fun provideAfterMessagingResultProvider(shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase): FenvaTixResultProvider = FenvaTixResultProvider(
        listOf<FenvaTix>(
            BrabeTorCelebrationStrategy(),
            BrabeTorPopupStrategy2(),
            AppRatingDialogStrategy(shouldDisplayRatingDialogUseCase),
        )
    )
}
