/*
 * Builds the view data for a product with no discount. The title and bullet points come from its
 * position, and the subscription period, price and purchase law text come from the product. Of the
 * server display text, only the monthly price part is read. Any flag, strike-through price or
 * disclaimer it carries is ignored here.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import de.bravivan.messenger.payment.inapppurchase.data.model.DisplayTextResponse
import de.bravivan.messenger.payment.inapppurchase.repository.model.Product
import de.bravivan.messenger.payment.inapppurchase.view.model.PaywallLegalType
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData
import de.bravivan.messenger.payment.model.IapProductViewData
import bulletpoint.BulletpointViewDataProvider
import purchaselaw.PurchaseLawTextProvider
import subscriptionperiod.FormattedSubscriptionPeriodProvider
import producttitle.ProductTitleProvider

internal class NoDiscountProductViewDataFactory(private val productTitleProvider: ProductTitleProvider,
                                             private val bulletpointViewDataProvider: BulletpointViewDataProvider,
                                             private val formattedSubscriptionPeriodProvider: FormattedSubscriptionPeriodProvider,
                                             private val purchaseLawTextProvider: PurchaseLawTextProvider,
                                             private val paywallPriceFactory: PaywallPriceFactory
):ProductViewDataFactory() {

    /**
     * With a null displayText, the monthly price text comes from the provider's formatting of the
     * product. Its color still depends on whether the position is MIDDLE.
     */
    override fun create(position: ProductViewData.Position, displayText: DisplayTextResponse?, product: Product, legalType: PaywallLegalType) = IapProductViewData.NoDiscountedProductViewData(sku = product.sku,
        productTitle = productTitleProvider.provide(position),
        pillText = formattedSubscriptionPeriodProvider.provide(product),
        bulletPointItems = bulletpointViewDataProvider.provide(position),
        monthlyPrice = paywallPriceFactory.createMonthlyPrice(displayText?.price, product, position),
        price =  paywallPriceFactory.createFullRuntimePrice(product.price),
        purchaseLawText = purchaseLawTextProvider.provide(legalType, product))
}
