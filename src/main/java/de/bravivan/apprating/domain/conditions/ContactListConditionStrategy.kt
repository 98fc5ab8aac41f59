/*
 * Passes only when the caller's use-case parameters equal the OnContactList value; the stored
 * rating data is ignored.
 */
package de.bravivan.apprating.domain.conditions

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

class ContactListConditionStrategy : AppRatingDialogConditionStrategy {
    override suspend fun invoke(params: AppRatingDialogConditionStrategy.Params) =
        params.useCaseParams == ShouldDisplayRatingDialogUseCase.Params.OnContactList
}
