/*
 * Decides rating-dialog display like the other member strategies: true only when all injected
 * conditions pass for params rebuilt from ratingParams and useCaseParams.
 */
package de.bravivan.apprating.domain

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

class LatePremiumMemberStrategy(
    private val conditionStrategies: Set<AppRatingDialogConditionStrategy>
) : ShouldDisplayRatingDialogStrategy {

    override suspend operator fun invoke(params: ShouldDisplayRatingDialogStrategy.Params): Boolean {
        // Conditions take their own Params type, so both inputs are copied across field by field.
        val appRatingDialogParams = AppRatingDialogConditionStrategy.Params(
            params.ratingParams,
            params.useCaseParams
        )

        // Stops at the first condition returning false; an empty condition set returns true.
        return conditionStrategies.none { it.invoke(appRatingDialogParams).not() }
    }
}
