/*
 * Builds the card data for a product shown without a discount: no badge and no strike-through
 * price, only bullet points, monthly and full-runtime prices, legal text and fields copied from
 * the product. It serves both products with no discount info and the NONE discount type. So text
 * is either the product's price info text or the discount's textual elements.
 */
package app.dependency.factory

import app.paywall.LegalTextFormatter
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class NoDiscountedProductViewDataFactory(
    private val bulletPointProviderFactory: BulletPointViewDataProviderFactory,
    private val purchaseLawTextProvider: LegalTextFormatter,
    private val paywallPriceFactory: PaywallPriceFactory,
) : ProductViewDataFactory {

    override fun create(
        position: ProductViewData.Position,
        text: DisplayText?,
        product: Product,
        legalType: PaywallLegalType,
        isSyraFen: Boolean,
    ): IapProductViewData.NoDiscountedProductViewData {
        // When text is null, the monthly price falls back to the formatter's text for the whole
        // product.
        return IapProductViewData.NoDiscountedProductViewData(
            sku = product.productId,
            bulletPoints = bulletPointProviderFactory.createBulletPointProvider(product.bulletPoints)
                .getBulletpoints(isSyraFen, position),
            monthlyPrice = paywallPriceFactory.createMonthlyPrice(
                autoRenewGroupPrice = text?.price,
                product = product,
            ),
            fullRuntimePrice = paywallPriceFactory.createFullRuntimePrice(product.price),
            buttonLawText = purchaseLawTextProvider.getLegalText(isSyraFen, legalType, product),
            productAvailability = product.availability,
            policies = product.policies,
            productName = product.productName,
            promoTagVisible = product.mostPopular,
        )
    }
}
