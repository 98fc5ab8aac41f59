/*
 * Decides rating-dialog display exactly like BaseMemberStrategy: true only if each injected
 * condition returns true for params rebuilt from ratingParams and useCaseParams.
 */
package de.bravivan.apprating.domain

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

class EarlyPremiumMemberStrategy(
    private val conditionStrategies: Set<AppRatingDialogConditionStrategy>
) : ShouldDisplayRatingDialogStrategy {

    override suspend operator fun invoke(params: ShouldDisplayRatingDialogStrategy.Params): Boolean {
        // Conditions take their own Params type, so both inputs are copied across field by field.
        val appRatingDialogParams = AppRatingDialogConditionStrategy.Params(
            params.ratingParams,
            params.useCaseParams
        )

        // Short-circuits at the first failing condition; with no conditions it returns true.
        return conditionStrategies.none { it.invoke(appRatingDialogParams).not() }
    }
}
