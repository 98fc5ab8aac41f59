/*
 * Defines the contract for supplying a paywall product's bullet point rows, given its discount
 * flag and position.
 */
package paywall.view

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

interface BulletpointProvider {
    fun getBulletpoints(
        noDiscount: Boolean,
        position: ProductViewData.Position,
    ): List<ProductViewData.BulletpointViewData>
}
