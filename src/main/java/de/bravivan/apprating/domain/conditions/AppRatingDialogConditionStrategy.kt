/*
 * Each rating-dialog condition implements this suspending check, which returns true or false from
 * the stored rating data paired with the caller's use-case parameters.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.rating.domain.model.RatingParams

interface AppRatingDialogConditionStrategy {
    suspend operator fun invoke(params: Params): Boolean

    data class Params(
        val ratingParams: RatingParams.Stored,
        val useCaseParams: ShouldDisplayRatingDialogUseCase.Params,
    )
}
