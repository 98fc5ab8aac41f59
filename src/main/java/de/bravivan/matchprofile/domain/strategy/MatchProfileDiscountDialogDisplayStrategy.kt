/*
 * Adapts DiscountDialogHandler to MatchProfileDialogStrategy: each call asks the handler about the
 * profile pager destination and converts its answer into a strategy result, keeping no state
 * between calls.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult.DiscountDialog
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult.NotNeeded
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction

class MatchProfileDiscountDialogDisplayStrategy(
    private val discountDialogService: DiscountDialogHandler
): MatchProfileDialogStrategy {
    override suspend operator fun invoke(): MatchProfileDialogStrategyResult {
        val discountDialogAction = discountDialogService.perform(Destination.PROFILE_PAGER)
        // Only a Necessary action becomes a DiscountDialog, copying its model and product type;
        // every other action maps to NotNeeded, so applies() returns false.
        return when (discountDialogAction) {
            is DiscountDialogAction.Necessary -> DiscountDialog(
                discountDialogModel = discountDialogAction.discountDialogModel,
                productType = discountDialogAction.productType
            )
            else -> NotNeeded
        }
    }
}
