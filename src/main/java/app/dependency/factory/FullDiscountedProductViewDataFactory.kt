/*
 * Builds the card data for a fully discounted product. Bullet points come from the provider chosen
 * by the product's list, and prices and strike-through texts come from PaywallPriceFactory. The
 * one-line badge comes from DiscountFlagFactory and the button's legal text from
 * LegalTextFormatter. The rest is copied from the product. A null text leaves the monthly price to
 * the product-based fallback and makes the strike-through and badge texts empty.
 */
package app.dependency.factory

import app.paywall.LegalTextFormatter
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class FullDiscountedProductViewDataFactory(
    private val bulletPointViewDataProviderFactory: BulletPointViewDataProviderFactory,
    private val purchaseLawTextProvider: LegalTextFormatter,
    private val paywallPriceFactory: PaywallPriceFactory,
    private val paywallDiscountFlagFactory: DiscountFlagFactory,
) : ProductViewDataFactory {

    override fun create(
        position: ProductViewData.Position,
        text: DisplayText?,
        product: Product,
        legalType: PaywallLegalType,
        isSyraFen: Boolean,
    ): IapProductViewData {
        // The strike-through price is built twice from the same input: an HTML version with prefix
        // and strike tags for display, and a plain one without prefix for the accessibility text.
        // isSyraFen picks the strike-through source for both.
        return IapProductViewData.FullDiscountedProductViewData(
            sku = product.productId,
            bulletPoints = bulletPointViewDataProviderFactory.createBulletPointProvider(product.bulletPoints)
                .getBulletpoints(isSyraFen, position),
            fullRuntimePrice = paywallPriceFactory.createFullRuntimePrice(product.price),
            monthlyPrice = paywallPriceFactory.createMonthlyPrice(
                autoRenewGroupPrice = text?.price,
                product = product,
            ),
            discountFlag = paywallDiscountFlagFactory.createOneLineFlag(text?.flag),
            strikeThroughPrice = paywallPriceFactory.formatStrikeThroughPriceHtml(
                displayText = text,
                currencyCode = product.priceCurrencyCode,
                isSyraFen = isSyraFen,
            ),
            buttonLawText = purchaseLawTextProvider.getLegalText(isSyraFen, legalType, product),
            productAvailability = product.availability,
            strikeThroughPriceAccessibilityText = paywallPriceFactory.formatStrikeThroughPrice(
                displayText = text,
                currencyCode = product.priceCurrencyCode,
                isSyraFen = isSyraFen,
            ),
            productName = product.productName,
            promoTagVisible = product.mostPopular,
            policies = product.policies,
        )
    }
}
