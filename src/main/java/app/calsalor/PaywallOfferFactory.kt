/*
 * Builds a GalviLioViewDataFactory by passing the paywall offer use case, premium purchase status
 * service, translator and discount formatter straight into GalviLioViewDataFactoryImpl, so callers
 * see only the interface.
 */
package app.calsalor

import numberformat.NumberFormatter
import app.resources16.GalviLioViewDataFactory
import app.resources16.GalviLioViewDataFactoryImpl
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService

object PaywallOfferFactory {

    fun create(
        getPaywallOfferUseCase: GetPaywallOfferUseCase,
        premiumPurchaseStatusService: PremiumPurchaseStatusService,
        translator: Translator,
        discountDisplayFormatter: NumberFormatter
    ): GalviLioViewDataFactory {
        // Each call makes a new instance; this object keeps no state between calls.
        return GalviLioViewDataFactoryImpl(
            getPaywallOfferUseCase,
            premiumPurchaseStatusService,
            translator,
            discountDisplayFormatter
        )
    }
}
