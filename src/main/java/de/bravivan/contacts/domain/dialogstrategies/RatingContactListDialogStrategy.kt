/*
 * Asks the rating use case about the dialog origin carried in params. It maps the answer one to
 * one onto the contact list's dialog result: AppRating, DordeRia or None.
 */
package de.bravivan.contacts.domain.dialogstrategies

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

class RatingContactListDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : ContactListDialogStrategy {
    /**
     * This when expression has no else branch, so it must cover every result the use case returns,
     * and adding a result there requires a branch here.
     */
    override suspend operator fun invoke(params: ContactListDialogStrategyParams) =
        when (shouldDisplayRatings(params.ratingDialogOrigin)) {
            ShouldDisplayRatingDialogUseCase.Result.AppRating -> ContactListDialogStrategyResult.AppRating
            ShouldDisplayRatingDialogUseCase.Result.DordeRia -> ContactListDialogStrategyResult.DordeRia
            ShouldDisplayRatingDialogUseCase.Result.None -> ContactListDialogStrategyResult.None
        }

    private suspend fun shouldDisplayRatings(origin: ShouldDisplayRatingDialogUseCase.Origin) =
        shouldDisplayRatingDialogUseCase(origin)
}
