/*
 * Builds the card data for the SAVINGS discount type. It fills the same fields as the
 * full-discount card from the same collaborators, but uses a two-line badge and adds two texts: an
 * extra price line and the legal disclaimer. Each of these reads the nullable DisplayText. A null
 * text therefore gives empty badge, strike-through, extra price and disclaimer strings, and a
 * product-based monthly price.
 */
package app.dependency.factory

import app.paywall.LegalTextFormatter
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

class LimitedDiscountedProductViewDataFactory(
    private val bulletPointProviderFactory: BulletPointViewDataProviderFactory,
    private val purchaseLawTextProvider: LegalTextFormatter,
    private val paywallPriceFactory: PaywallPriceFactory,
    private val paywallDiscountFlagFactory: DiscountFlagFactory,
    private val paywallLegalDisclaimerFactory: LegalDisclaimerFormatter,
) : ProductViewDataFactory {

    /**
     * Returns the specific limited-discount subtype rather than IapProductViewData, so callers
     * holding this class need no cast.
     */
    override fun create(
        position: ProductViewData.Position,
        text: DisplayText?,
        product: Product,
        legalType: PaywallLegalType,
        isSyraFen: Boolean,
    ): IapProductViewData.LimitedDiscountedProductViewData {
        // The HTML strike-through is for display, and the plain one, without prefix or tags, is
        // for the accessibility text. Both read strikeThroughPackagePrice when isSyraFen is true
        // and strikeThroughPrice otherwise. The extra price line is formatted with the product's
        // currency code.
        return IapProductViewData.LimitedDiscountedProductViewData(
            sku = product.productId,
            bulletPoints = bulletPointProviderFactory.createBulletPointProvider(product.bulletPoints)
                .getBulletpoints(isSyraFen, position),
            fullRuntimePrice = paywallPriceFactory.createFullRuntimePrice(product.price),
            monthlyPrice = paywallPriceFactory.createMonthlyPrice(
                autoRenewGroupPrice = text?.price,
                product = product,
            ),
            discountFlag = paywallDiscountFlagFactory.createTwoLineFlag(text?.flag),
            strikeThroughPrice = paywallPriceFactory.formatStrikeThroughPriceHtml(
                displayText = text,
                currencyCode = product.priceCurrencyCode,
                isSyraFen = isSyraFen,
            ),
            priceAdditionalText = paywallPriceFactory.formatPriceAdditionalText(
                priceAdditionalText = text?.priceAdditionalText,
                productPriceCurrencyCode = product.priceCurrencyCode,
            ),
            legalDisclaimer = paywallLegalDisclaimerFactory.formatLegalDisclaimer(text?.legalDisclaimer),
            buttonLawText = purchaseLawTextProvider.getLegalText(isSyraFen, legalType, product),
            productAvailability = product.availability,
            strikeThroughPriceAccessibilityText = paywallPriceFactory.formatStrikeThroughPrice(
                displayText = text,
                currencyCode = product.priceCurrencyCode,
                isSyraFen = isSyraFen,
            ),
            policies = product.policies,
            productName = product.productName,
            promoTagVisible = product.mostPopular,
        )
    }
}
