/*
 * Decides, for a destination and a paywall offer, whether a discount dialog is needed and returns
 * the handler's action result.
 */
package discountdialog.flow

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.PaywallOffer
import discountdialog.flow.DiscountDialogHandler.DiscountDialogAction

interface DiscountDialogActionSource {
    suspend fun resolveDialogAction(destination: Destination, paywallOffer: PaywallOffer): DiscountDialogAction
}
