/*
 * Builds the view data for a product shown with a limited discount, in the same way as the
 * full-discount factory. It adds a two-line flag, a text line after the price and a legal
 * disclaimer. Every field taken from the server display text is read through a safe call, so each
 * one is optional. The product fields always fill the SKU, the period pill, the full price and the
 * purchase law text.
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

internal class LimitedDiscountProductViewDataFactory(private val productTitleProvider: ProductTitleProvider,
                                                     private val bulletpointViewDataProvider: BulletpointViewDataProvider,
                                                     private val formattedSubscriptionPeriodProvider: FormattedSubscriptionPeriodProvider,
                                                     private val purchaseLawTextProvider: PurchaseLawTextProvider,
                                                     private val paywallPriceFactory: PaywallPriceFactory,
                                                     private val paywallDiscountFlagFactory: PaywallDiscountFlagFactory,
                                                     private val paywallLegalDisclaimerFactory: PaywallLegalDisclaimerFactory
                            ):ProductViewDataFactory() {

    /**
     * A null displayText, or a missing part of it, gives empty strings for the flag texts, the
     * strike-through price, the additional price text and the disclaimer. In that case the monthly
     * price falls back to formatting based on the product. The strike-through price and the
     * additional text are both formatted in the product's currency code, not a currency taken from
     * the response.
     */
    override fun create(position: ProductViewData.Position, displayText: DisplayTextResponse?, product: Product, legalType: PaywallLegalType) = IapProductViewData.LimitedDiscountedProductViewData(
        sku = product.sku,
        productTitle = productTitleProvider.provide(position),
        pillText = formattedSubscriptionPeriodProvider.provide(product),
        bulletPointItems = bulletpointViewDataProvider.provide(position),
        discountFlag = paywallDiscountFlagFactory.createTwoLineFlag(displayText?.flag),
        strikeThroughPrice = paywallPriceFactory.createStrikeThroughPrice(displayText?.strikeThroughPrice, product.priceCurrencyCode),
        price = paywallPriceFactory.createFullRuntimePrice(product.price),
        monthlyPrice = paywallPriceFactory.createMonthlyPrice(displayText?.price, product, position),
        priceAdditionalText = paywallPriceFactory.createPriceAdditionalText(displayText?.priceAdditionalText, product.priceCurrencyCode),
        legalDisclaimer = paywallLegalDisclaimerFactory.create(displayText?.legalDisclaimer),
        purchaseLawText =  purchaseLawTextProvider.provide(legalType, product))
}
