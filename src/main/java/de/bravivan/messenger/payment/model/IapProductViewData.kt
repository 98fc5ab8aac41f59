/*
 * Models one in-app purchase offer as a closed set of three variants that differ only in how a
 * discount is shown. Shared fields sit on the parent, so a view can render title, runtime, bullet
 * points, prices and button text from any variant, then branch on the concrete type for discount
 * extras.
 */
package de.bravivan.messenger.payment.model

import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData

sealed class IapProductViewData {
    abstract val sku: String
    abstract val title: Pair<String, String>
    abstract val runtime: String
    abstract val bulletPoints: List<ProductViewData.BulletpointViewData>

    abstract val fullRuntimePrice: FullRuntimePrice
    abstract val monthlyPrice: MonthlyPrice
    abstract val buttonLawText: String

    /**
     * Discounted variant that carries a OneLine flag and a strike-through price string.
     */
    data class FullDiscountedProductViewData(
        override val sku: String,
        override val title: Pair<String, String>,
        override val runtime: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        val discountFlag: DiscountFlag.OneLine,
        val strikeThroughPrice: String,
        override val buttonLawText: String
    ) : IapProductViewData()

    /**
     * Adds a TwoLine flag, extra price text and a legal disclaimer to the discounted fields, which
     * makes it the variant with the most fields.
     */
    data class LimitedDiscountedProductViewData(
        override val sku: String,
        override val title: Pair<String, String>,
        override val runtime: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        val discountFlag: DiscountFlag.TwoLine,
        val strikeThroughPrice: String,
        val priceAdditionalText: String,
        val legalDisclaimer: String,
        override val buttonLawText: String
    ) : IapProductViewData()

    /**
     * Carries only the shared fields, with no flag or strike-through price to show.
     */
    data class NoDiscountedProductViewData(
        override val sku: String,
        override val title: Pair<String, String>,
        override val runtime: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        override val buttonLawText: String
    ) : IapProductViewData()
}
