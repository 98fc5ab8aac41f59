/*
 * Defines the contract that the paywall factory dispatches to: each implementation turns a slot
 * position, optional display text, product and legal type into view data for one product.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import de.bravivan.messenger.payment.inapppurchase.data.model.DisplayTextResponse
import de.bravivan.messenger.payment.inapppurchase.repository.model.Product
import de.bravivan.messenger.payment.inapppurchase.view.model.PaywallLegalType
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData
import de.bravivan.messenger.payment.model.IapProductViewData

abstract class ProductViewDataFactory {
    /**
     * displayText is null when the discount list has no entry at this position.
     */
    abstract fun create(
        position: ProductViewData.Position,
        displayText: DisplayTextResponse?,
        product: Product,
        legalType: PaywallLegalType
    ): IapProductViewData
}
