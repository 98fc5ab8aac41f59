/*
 * Single-method strategy that decides from stored rating params plus use-case params whether the
 * app rating dialog should show.
 */
package de.bravivan.apprating.domain

import de.bravivan.rating.domain.model.RatingParams as AppRatingParams
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase as AppRatingUseCase

fun interface ShouldDisplayAppRatingDialogStrategy {
    fun invoke(params: Params): Boolean

    data class Params(val appRatingParams: AppRatingParams.Stored, val useCaseParams: AppRatingUseCase.Params)
}
