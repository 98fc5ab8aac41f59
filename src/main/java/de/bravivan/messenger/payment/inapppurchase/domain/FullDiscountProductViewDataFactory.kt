/*
 * Builds the view data for a product shown with a full discount on the paywall. It combines the
 * store product, the optional server display text and the product's position through the injected
 * providers and factories. The position picks the title, the bullet points and the monthly price
 * color. The product supplies the SKU, subscription period, price and currency. The display text
 * supplies the flag, the strike-through price and the monthly price text.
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

internal class FullDiscountProductViewDataFactory(private val productTitleProvider: ProductTitleProvider,
                                                  private val bulletpointViewDataProvider: BulletpointViewDataProvider,
                                                  private val formattedSubscriptionPeriodProvider: FormattedSubscriptionPeriodProvider,
                                                  private val purchaseLawTextProvider: PurchaseLawTextProvider,
                                                  private val paywallPriceFactory: PaywallPriceFactory,
                                                  private val paywallDiscountFlagFactory: PaywallDiscountFlagFactory
) :ProductViewDataFactory() {

    /**
     * When displayText is null, the flag text and the strike-through price become empty strings.
     * The monthly price then falls back to the provider's formatting of the product, so a missing
     * server response still yields a complete item. The flag here is one-line, while the
     * limited-discount variant uses two lines.
     */
    override fun create(position: ProductViewData.Position, displayText: DisplayTextResponse?, product: Product, legalType: PaywallLegalType): IapProductViewData = IapProductViewData.FullDiscountedProductViewData(sku = product.sku,
        productTitle = productTitleProvider.provide(position),
        pillText = formattedSubscriptionPeriodProvider.provide(product),
        bulletPointItems = bulletpointViewDataProvider.provide(position),
        discountFlag = paywallDiscountFlagFactory.createOneLineFlag(displayText?.flag),
        strikeThroughPrice = paywallPriceFactory.createStrikeThroughPrice(displayText?.strikeThroughPrice, product.priceCurrencyCode),
        price = paywallPriceFactory.createFullRuntimePrice(product.price),
        monthlyPrice = paywallPriceFactory.createMonthlyPrice(displayText?.price, product, position),
        purchaseLawText = purchaseLawTextProvider.provide(legalType, product))
}
