/*
 * Common contract of the three card factories: each turns one product, its optional display text,
 * its slot position and its legal type into card view data.
 */
package app.dependency.factory

import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

interface ProductViewDataFactory {

    fun create(
        position: ProductViewData.Position,
        text: DisplayText?,
        product: Product,
        legalType: PaywallLegalType,
        isSyraFen: Boolean,
    ): IapProductViewData
}
