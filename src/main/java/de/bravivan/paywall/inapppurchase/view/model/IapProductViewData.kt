/*
 * Models how an in-app purchase product is shown, as a closed set of four variants, so rendering
 * code can use an exhaustive when expression. Each variant exposes the same shared fields through
 * the abstract base. The two discounted variants add a strike-through price, its accessibility
 * text and a discount flag. The limited variant also adds extra price text and a legal disclaimer.
 * NoIap fills the shared fields with fixed placeholder values.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.paywall.inapppurchase.domain.model.DiscountFlag
import theme.PaletteColor

sealed class IapProductViewData {
    abstract val sku: String
    abstract val productName: String
    abstract val bulletPoints: List<ProductViewData.BulletpointViewData>
    abstract val fullRuntimePrice: FullRuntimePrice
    abstract val monthlyPrice: MonthlyPrice
    abstract val buttonLawText: String
    /**
     * Declared var in every variant, so it can change on an existing instance; in the data classes
     * it is a constructor property, so changing it also changes equals and hashCode results.
     */
    abstract var isFeatured: Boolean
    abstract val promoTagVisible: Boolean
    abstract val policies: List<Policy>
    abstract val productAvailability: ProductAvailability

    data class NoDiscountedProductViewData(
        override val sku: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        override val buttonLawText: String,
        override var isFeatured: Boolean = false,
        override val productAvailability: ProductAvailability,
        override val productName: String,
        override val promoTagVisible: Boolean,
        override val policies: List<Policy>,
    ) : IapProductViewData()

    /**
     * Uses the one-line discount flag, unlike LimitedDiscountedProductViewData, which takes the
     * two-line flag.
     */
    data class FullDiscountedProductViewData(
        override val sku: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        val discountFlag: DiscountFlag.OneLine,
        val strikeThroughPrice: String,
        override val buttonLawText: String,
        override var isFeatured: Boolean = false,
        override val productAvailability: ProductAvailability,
        val strikeThroughPriceAccessibilityText: String,
        override val productName: String,
        override val promoTagVisible: Boolean,
        override val policies: List<Policy>,
    ) : IapProductViewData()

    /**
     * Only variant with priceAdditionalText and legalDisclaimer, paired with the two-line discount
     * flag.
     */
    data class LimitedDiscountedProductViewData(
        override val sku: String,
        override val bulletPoints: List<ProductViewData.BulletpointViewData>,
        override val fullRuntimePrice: FullRuntimePrice,
        override val monthlyPrice: MonthlyPrice,
        val discountFlag: DiscountFlag.TwoLine,
        val strikeThroughPrice: String,
        val priceAdditionalText: String,
        val legalDisclaimer: String,
        override val buttonLawText: String,
        override var isFeatured: Boolean = false,
        override val productAvailability: ProductAvailability,
        val strikeThroughPriceAccessibilityText: String,
        override val productName: String,
        override val promoTagVisible: Boolean,
        override val policies: List<Policy>,
    ) : IapProductViewData()

    /**
     * Single shared instance with no constructor, so its var isFeatured is one value seen by every
     * holder of NoIap; the other fields are fixed empty values, a SUPPORT_DARK_100 monthly price
     * color and UNDEFINED availability.
     */
    data object NoIap : IapProductViewData() {
        override val sku = ""
        override val promoTagVisible = false
        override val bulletPoints = emptyList<ProductViewData.BulletpointViewData>()
        override val fullRuntimePrice = FullRuntimePrice("", "")
        override val monthlyPrice = MonthlyPrice("", PaletteColor.SUPPORT_DARK_100)
        override val buttonLawText = ""
        override var isFeatured: Boolean = false
        override val policies = emptyList<Policy>()
        override val productAvailability = ProductAvailability.UNDEFINED
        override val productName = ""
    }
}
