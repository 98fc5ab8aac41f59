package app.dependency.factory

import app.paywall.LegalTextFormatter
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData

/**
 * Builds the plain product layout: no flag, strike-through price, disclaimer or additional text,
 * only prices, bullet points and legal text.
 */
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
        return IapProductViewData.NoDiscountedProductViewData(
            productId = product.productId,
            bulletpoints = bulletPointProviderFactory.createBulletPointProvider(product.bulletPoints)
                .getBulletpoints(isSyraFen, position),
            calculatedMonthlyPrice = paywallPriceFactory.createMonthlyPrice(
                autoRenewGroupPrice = text?.price,
                product = product,
            ),
            fullRuntimePrice = paywallPriceFactory.createFullRuntimePrice(product.price),
            legalText = purchaseLawTextProvider.getLegalText(isSyraFen, legalType, product),
            availability = product.availability,
            policies = product.policies,
            productDisplayName = product.productName,
            isMostPopular = product.mostPopular,
        )
    }
}
