package app.brivetro.dialog

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import discountdialog.flow.DiscountDialogHandler

/**
 * Shows the discount dialog of the current paywall offer on the suggestion list when the handler
 * finds one necessary; a show room offer, which lets the user choose, opens the your choice
 * dialog instead.
 */
class DiscountDialogDisplayStrategy(
    private val discountDialogService: DiscountDialogHandler
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: Params): Result {
        return when (val action = discountDialogService.performForOffer(Destination.SUGGESTION_LIST, params.paywallOffer)) {
            DiscountDialogHandler.DiscountDialogAction.NotNecessary -> Result.DoNothing
            is DiscountDialogHandler.DiscountDialogAction.Necessary ->
                if (params.paywallOffer is PaywallOffer.ShowRoom) {
                    Result.ShowYourChoiceDialog(action.discountDialogModel)
                } else {
                    Result.ShowDiscountDialog(action.discountDialogModel)
                }
        }
    }
}
