/*
 * Rating-dialog strategy that allows the dialog only when every injected condition strategy
 * agrees, repacking the incoming params into the conditions' own Params type.
 */
package de.bravivan.apprating.domain

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

class BaseMemberStrategy(
    private val conditionStrategies: Set<AppRatingDialogConditionStrategy>
) : ShouldDisplayRatingDialogStrategy {

    override suspend operator fun invoke(params: ShouldDisplayRatingDialogStrategy.Params): Boolean {
        val appRatingDialogParams = AppRatingDialogConditionStrategy.Params(
            params.ratingParams,
            params.useCaseParams
        )

        // none { !it } is true when no condition returns false, so an empty set yields true;
        // iteration stops at the first false, leaving later conditions uninvoked.
        return conditionStrategies.none { it.invoke(appRatingDialogParams).not() }
    }
}
