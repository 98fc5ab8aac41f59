/*
 * Decides whether a discount dialog is needed, either for a destination alone or for a given
 * paywall offer. The result is NotNecessary, or Necessary carrying the dialog model and product
 * type.
 */
package discountdialog.flow

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductType

interface DiscountDialogHandler {

    /**
     * Without an argument, the destination is Destination.UNKNOWN.
     */
    suspend fun perform(destination: Destination = Destination.UNKNOWN): DiscountDialogAction
    suspend fun performForOffer(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogAction

    sealed class DiscountDialogAction {
        data object NotNecessary : DiscountDialogAction()
        data class Necessary(val discountDialogModel: DiscountDialogModel, val productType: ProductType) : DiscountDialogAction()
    }
}
