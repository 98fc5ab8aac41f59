/*
 * Asks each injected contact-list dialog strategy in turn which dialog to show, and returns the
 * first answer that is not None. Every strategy gets the same params, built once from the rating
 * origin.
 */
package de.bravivan.contacts.domain.dialogstrategies.usecase

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.contacts.domain.dialogstrategies.ContactListDialogStrategy
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyParams
import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult
import app.util.CommonUtils

class EvaluateContactListDialogStrategiesUseCase(
    private val strategies: Set<@JvmSuppressWildcards ContactListDialogStrategy>
) {
    suspend operator fun invoke(
        ratingOrigin: ShouldDisplayRatingDialogUseCase.Origin
    ): ContactListDialogStrategyResult {
        val params = ContactListDialogStrategyParams(ratingDialogOrigin = ratingOrigin)
        // Strategies run in the Set's iteration order, and evaluation stops at the first hit, so
        // strategies after it are not invoked.
        strategies.forEach { strategy ->
            val result = strategy.invoke(params)
            if (result != ContactListDialogStrategyResult.None) {
                return result
            }
            CommonUtils.noOp()
        }
        // Reached when the set is empty or every strategy answered None.
        return ContactListDialogStrategyResult.None
    }
}
