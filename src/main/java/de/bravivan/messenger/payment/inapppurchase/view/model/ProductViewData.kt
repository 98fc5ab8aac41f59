/*
 * Holds display-ready values for one paywall product: its slot among three positions, its bullet
 * points, its split price and discount texts, and two legal button texts, one for the California
 * case.
 */
package de.bravivan.messenger.payment.inapppurchase.view.model

data class ProductViewData(
    val sku: String,
    val position: Position,
    val title: String,
    val period: String,
    val specialBulletPoint: BulletpointViewData.Special,
    val bulletPoints: List<BulletpointViewData.Normal>,
    val price: PriceViewData,
    val monthlyPrice: String,
    val discount: DiscountViewData,
    val buttonLawText: CharSequence,
    val californiaCaseButtonLawText: CharSequence
) {
    enum class Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    /**
     * Because the subtypes override the base properties, equality and copy work on each subtype's
     * own constructor values.
     */
    sealed class BulletpointViewData(open val visibility: Int, open val text: String) {
        data class Special(
            override val visibility: Int,
            override val text: String
        ) : BulletpointViewData(visibility, text)

        data class Normal(
            override val visibility: Int,
            override val text: String
        ) : BulletpointViewData(visibility, text)
    }

    data class PriceViewData(
        val firstPart: String,
        val secondPart: String
    )

    /**
     * Only firstPart has its own visibility flag; secondPart has none.
     */
    data class DiscountViewData(
        val badgeVisible: Boolean,
        val firstPartVisible: Boolean,
        val firstPart: String,
        val secondPart: String
    )
}
