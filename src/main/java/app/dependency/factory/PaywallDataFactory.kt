/*
 * Wraps the premium and optional SyraFen product lists into paywall data.
 */
package app.dependency.factory

import de.bravivan.paywall.inapppurchase.domain.model.PaywallProductsLists
import de.bravivan.paywall.inapppurchase.view.model.PaywallData

class PaywallDataFactory(
    private val paywallViewDataFactory: PaywallViewDataFactory,
) {

    fun createPaywallData(paywallProductsLists: PaywallProductsLists): PaywallData {
        return PaywallData(
            premiumViewData = paywallViewDataFactory.createPaywallViewData(paywallProductsLists.premiumProducts),
            syraFenViewData = paywallProductsLists.syraFenProducts?.let {
                // Runs only for a non-null SyraFen list, leaving syraFenViewData null otherwise.
                // An empty non-null list still reaches createPaywallViewData, which needs three
                // products.
                paywallViewDataFactory.createPaywallViewData(it)
            },
        )
    }
}
