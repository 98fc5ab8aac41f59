/*
 * Chooses which dialog to show, if any: the app-rating dialog, the DordeRia dialog, or neither.
 * invoke returns early when skipping is requested, fetches use-case params for the origin, then
 * reads stored rating state, and None state yields no dialog. Stored state goes through the
 * injected strategies, and the DordeRia check runs only when none of them passes, so app rating
 * takes precedence.
 */
package de.bravivan.rating.domain.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.domain.usecase.GetAppRatingUseCaseParamsUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy
import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase

class ShouldDisplayRatingDialogUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val appRatingStrategies: Set<@JvmSuppressWildcards ShouldDisplayRatingDialogStrategy>,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase,
    private val getAppRatingUseCaseParamsUseCase: GetAppRatingUseCaseParamsUseCase,
) : ShouldDisplayRatingDialogUseCase {

    override suspend operator fun invoke(origin: ShouldDisplayRatingDialogUseCase.Origin, skipAppRating: Boolean): ShouldDisplayRatingDialogUseCase.Result {
        if (skipAppRating) return ShouldDisplayRatingDialogUseCase.Result.None
        // Params are fetched before the stored state is read, even when that state turns out to be
        // None.
        val params = getAppRatingUseCaseParamsUseCase.invoke(origin)
        return when (val ratingParams = ratingParamsRepository.getRatingParams()) {
            RatingParams.None -> ShouldDisplayRatingDialogUseCase.Result.None
            is RatingParams.Stored -> getResult(ratingParams, params)
        }
    }

    /**
     * Every strategy receives the same Params object; any stops at the first strategy that returns
     * true, so strategies later in the set's iteration order are not invoked.
     */
    private suspend fun getResult(ratingParams: RatingParams.Stored, params: ShouldDisplayRatingDialogUseCase.Params): ShouldDisplayRatingDialogUseCase.Result {
        val strategyParams = ShouldDisplayRatingDialogStrategy.Params(ratingParams, params)
        // Strategies are checked in order; the first one that passes decides.
        val shouldDisplayAppRatingDialog = appRatingStrategies.any { it.invoke(strategyParams) }

        return if (shouldDisplayAppRatingDialog) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating
        } else if (shouldDisplayDordeRiaDialogUseCase()) {
            ShouldDisplayRatingDialogUseCase.Result.DordeRia
        } else ShouldDisplayRatingDialogUseCase.Result.None
    }
}
