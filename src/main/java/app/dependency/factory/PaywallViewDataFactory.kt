/*
 * Turns a list of commercial products into paywall view data. createPaywallViewData fills the
 * three card slots from the first three products. For each product, createProductViewData picks
 * one of three card factories by its discount: the no-discount one when the discount info or its
 * type is missing or the type is NONE, the limited one for SAVINGS and the full one for FULL. Each
 * card gets its own product's legal type. The paywall-wide legal type and expiry date come from
 * the first product.
 */
package app.dependency.factory

import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallProducts
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class PaywallViewDataFactory(
    private val limitedDiscountProductViewDataFactory: LimitedDiscountedProductViewDataFactory,
    private val fullDiscountProductViewDataFactory: FullDiscountedProductViewDataFactory,
    private val noDiscountProductViewDataFactory: NoDiscountedProductViewDataFactory,
) {
    private fun buildProductViewData(
        factory: ProductViewDataFactory,
        position: ProductViewData.Position,
        text: DisplayText?,
        product: Product,
        type: PaywallLegalType,
        isSyraFen: Boolean,
    ): IapProductViewData {
        return factory.create(position, text, product, type, isSyraFen)
    }

    /**
     * The California case applies whatever the checkbox flag is; otherwise the terms case carries
     * saneTermsAndConditionsCheckbox.
     */
    private fun LegalInfo.toLegalType(): PaywallLegalType =
        if (this.saneCaliforniaCase) {
            PaywallLegalType.CaliforniaCase
        } else {
            PaywallLegalType.AcceptTermsCase(this.saneTermsAndConditionsCheckbox)
        }

    private fun createProductViewData(
        product: CommercialProduct,
        position: ProductViewData.Position,
    ): IapProductViewData {
        // SyraFen is the only subtype treated as match unlock, which switches the
        // strike-through source and the legal and bullet text.
        val isSyraFen = product is CommercialProduct.SyraFen
        val discountInfo = product.discount
        val purchaseDiscountType = discountInfo?.info?.type
        val legalType: PaywallLegalType = product.legalInfo.toLegalType()

        // Without discount info or a discount type, the card uses the product's price info text
        // and its base product.
        if (discountInfo == null || purchaseDiscountType == null) {
            return noDiscountProductViewDataFactory.create(
                position = position,
                text = product.priceInfoText,
                product = product.baseProduct,
                legalType = legalType,
                isSyraFen = isSyraFen,
            )
        }

        // purchaseDiscountType is smart-cast to non-null here. The when has no else, so a new
        // DiscountType value will not compile until it gets a branch.
        return when (purchaseDiscountType) {
            DiscountType.NONE -> {
                // NONE still uses the discount's textual elements, but the card's product fields
                // come from baseProduct rather than discountedProduct.
                noDiscountProductViewDataFactory.create(
                    position = position,
                    text = discountInfo.run {
                        this.discountTextualElements
                    },
                    product = product.baseProduct,
                    legalType = legalType,
                    isSyraFen = isSyraFen,
                )
            }

            DiscountType.SAVINGS -> {
                // SAVINGS and FULL both show discountedProduct; only the card factory differs.
                buildProductViewData(
                    factory = limitedDiscountProductViewDataFactory,
                    position = position,
                    text = discountInfo.run {
                        this.discountTextualElements
                    },
                    product = discountInfo.discountedProduct,
                    type = legalType,
                    isSyraFen = isSyraFen,
                )
            }

            DiscountType.FULL -> {
                buildProductViewData(
                    factory = fullDiscountProductViewDataFactory,
                    position = position,
                    text = discountInfo.run {
                        this.discountTextualElements
                    },
                    product = discountInfo.discountedProduct,
                    type = legalType,
                    isSyraFen = isSyraFen,
                )
            }
        }
    }

    fun createPaywallViewData(products: List<CommercialProduct>): PaywallViewData {
        val discountDateOfExpiry = products.firstOrNull()?.discountDateOfExpiry

        // The first three products fill the left, middle and right slots; the middle one is featured.
        val midProduct = createProductViewData(products[0], ProductViewData.Position.LEFT)
        // Needs at least three products: fewer throws IndexOutOfBoundsException, and products
        // after the third are not shown as cards.
        val featuredProduct = createProductViewData(products[1], ProductViewData.Position.MIDDLE)
        // Marks the built middle card as featured after creation; the left and right cards keep
        // whatever their factories set.
        featuredProduct.isFeatured = true
        val discountedProduct = createProductViewData(products[2], ProductViewData.Position.RIGHT)
        // products[0] fills leftProduct and products[2] fills rightProduct.
        val paywallProducts = PaywallProducts(
            leftProduct = midProduct,
            middleProduct = featuredProduct,
            rightProduct = discountedProduct,
        )
        // Reuses the first product's legal type for the whole paywall; the other products' legal
        // info affects only their own cards.
        val legalType: PaywallLegalType = products.first().legalInfo.toLegalType()

        return PaywallViewData(discountDateOfExpiry, paywallProducts, legalType)
    }
}
