/*
 * Returns true only when every injected condition accepts the stored rating params and the use
 * case then answers Yes.
 */
package de.bravivan.dorderia.domain

import de.bravivan.rating.domain.model.RatingParams
import de.bravivan.dorderia.domain.condition.DordeRiaDialogConditionStrategy
import de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase

class DordeRiaStrategy(
    private val getShowDordeRiaUseCase: GetShowDordeRiaUseCase,
    private val conditionStrategies: Set<@JvmSuppressWildcards DordeRiaDialogConditionStrategy>
) {
    suspend operator fun invoke(ratingParams: RatingParams.Stored): Boolean {
        // `all` stops at the first condition returning false, and an empty set counts as passing.
        val canShowUcAfterConditions = conditionStrategies.all { it.invoke(ratingParams) }

        // Because && short-circuits, the use case is invoked only after all conditions pass.
        return canShowUcAfterConditions &&
            getShowDordeRiaUseCase() == GetShowDordeRiaUseCase.Result.Yes
    }
}
