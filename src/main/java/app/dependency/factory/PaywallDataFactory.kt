package app.dependency.factory

import de.bravivan.paywall.inapppurchase.domain.model.PaywallProductsLists
import de.bravivan.paywall.inapppurchase.view.model.PaywallData

class PaywallDataFactory(
    private val paywallViewDataFactory: PaywallViewDataFactory,
) {

    /**
     * The premium paywall is always built, while the match-unlock paywall stays null when no
     * match-unlock products are given.
     */
    fun createPaywallData(paywallProductsLists: PaywallProductsLists): PaywallData {
        return PaywallData(
            premiumPaywallViewData = paywallViewDataFactory.createPaywallViewData(paywallProductsLists.premiumProducts),
            syraFenPaywallViewData = paywallProductsLists.syraFenProducts?.let {
                paywallViewDataFactory.createPaywallViewData(it)
            },
        )
    }
}
