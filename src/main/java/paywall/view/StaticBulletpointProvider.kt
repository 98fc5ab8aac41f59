/*
 * Supplies a fixed bullet point list and ignores both the discount flag and the position.
 */
package paywall.view

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class StaticBulletpointProvider(
    private val bulletPoints: List<String>
) : BulletpointProvider {

    override fun getBulletpoints(
        noDiscount: Boolean,
        position: ProductViewData.Position
    ): List<ProductViewData.BulletpointViewData> {
        // For example, [a, b, c] gives BoldWithIcon(a), Normal(b), Normal(c). An empty list gives
        // an empty result.
        return bulletPoints.mapIndexed { index, text ->
            if (index == 0) {
                ProductViewData.BulletpointViewData.BoldWithIcon(text)
            } else {
                ProductViewData.BulletpointViewData.Normal(text)
            }
        }
    }
}
