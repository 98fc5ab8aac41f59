/*
 * Creates a DiscountDialogHandler from an action source and a DiscountRalnoRioValidFactory
 * supplied by the caller.
 */
package discountdialog.flow

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory

interface DiscountDialogHandlerFactory {
    fun createDiscountDialogHandler(
        actionSource: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory
    ): DiscountDialogHandler
}
