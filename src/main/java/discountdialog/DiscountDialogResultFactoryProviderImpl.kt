/*
 * Builds a DiscountDialogHandler by pairing a per-call action source and validity factory with the
 * offer use case and decision maker held by this provider.
 */
package discountdialog

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogHandlerFactory

class DiscountDialogResultFactoryProviderImpl(
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val discountDialogDecisionMaker: DiscountDialogDecisionMaker,
) : DiscountDialogHandlerFactory {
    /**
     * Each call returns a new DiscountDialogServiceImpl. The caller's arguments come first, and
     * the two held dependencies are shared by every handler created.
     */
    override fun createDiscountDialogHandler(
        discountDialogModelResultFactory: DiscountDialogActionSource,
        discountRalnoRioValidFactory: DiscountRalnoRioValidFactory,
    ): DiscountDialogHandler {
        return DiscountDialogServiceImpl(
            discountDialogModelResultFactory,
            discountDialogDecisionMaker,
            discountRalnoRioValidFactory,
            getPaywallOfferUseCase,
        )
    }
}
