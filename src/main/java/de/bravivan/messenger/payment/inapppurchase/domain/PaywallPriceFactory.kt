/*
 * Formats the prices shown on the paywall, using the price formatter with the locale from the
 * locale provider. The monthly, strike-through and additional price texts each wrap a formatted
 * amount in a server-given prefix and postfix. Missing responses give empty strings or fallback
 * text.
 */
package de.bravivan.messenger.payment.inapppurchase.domain

import com.caldevik.R
import de.bravivan.messenger.payment.inapppurchase.data.model.DiscountPriceResponse
import de.bravivan.messenger.payment.inapppurchase.data.model.PriceAdditionalTextResponse
import de.bravivan.messenger.payment.inapppurchase.data.model.StrikeThroughPriceResponse
import de.bravivan.messenger.payment.inapppurchase.repository.model.Product
import de.bravivan.messenger.payment.inapppurchase.view.model.ProductViewData
import de.bravivan.messenger.payment.model.FullRuntimePrice
import de.bravivan.messenger.payment.model.MonthlyPrice
import pricing.FormattedMonthlyPriceProvider
import pricing.PriceFormatter
import locale.LocaleProvider

internal class PaywallPriceFactory(private val priceFormatter: PriceFormatter,
                                   private val localeProvider: LocaleProvider,
                                   private val formattedMonthlyPriceProvider: FormattedMonthlyPriceProvider
) {
    /**
     * Passes the raw price string to the formatter and keeps the two display parts it returns.
     */
    fun createFullRuntimePrice(price: String) =  priceFormatter.formatRuntimePrice(price, localeProvider.get()).let {
        FullRuntimePrice(it.firstPart, it.secondPart)
    }

    /**
     * The color depends only on position: MIDDLE gets premium_offer_200, and every other position
     * gets support_dark_100. With a response, the text is prefix, then the amount formatted in the
     * product's currency, then postfix, for example "from " + amount + " a month". Without a
     * response, the provider builds the text from the product.
     */
    fun createMonthlyPrice(price: DiscountPriceResponse?, product: Product, position: ProductViewData.Position): MonthlyPrice {
        val priceColor = if(position == ProductViewData.Position.MIDDLE) R.color.premium_offer_200 else R.color.support_dark_100

        return if(price != null) {
            val monthlyPrice = priceFormatter.formatMonthlyPrice(price.monthlyPrice, product.priceCurrencyCode, localeProvider.get())
            MonthlyPrice(text = price.prefix + monthlyPrice + price.postfix, color = priceColor)
        } else {
            MonthlyPrice(text = formattedMonthlyPriceProvider.provide(product), color =  priceColor)
        }
    }

    fun createPriceAdditionalText(priceAdditionalTextResponse: PriceAdditionalTextResponse?, currency: String): String {

        // Both the response and its monthlyPrice must be present, otherwise the result is an empty
        // string. This check lets the compiler treat both as non-null in the branch.
        return if (priceAdditionalTextResponse?.monthlyPrice != null) {
            val monthlyPrice = priceFormatter.formatMonthlyPrice(
                priceAdditionalTextResponse.monthlyPrice,
                currency,
                localeProvider.get()
            )
            priceAdditionalTextResponse.prefix + monthlyPrice + priceAdditionalTextResponse.postfix
        } else {
            ""
        }
    }

    /**
     * Only the formatted amount is wrapped in strike tags, so the prefix and postfix text stay
     * unstruck. A null response gives an empty string.
     */
    fun createStrikeThroughPrice(strikeThroughPrice: StrikeThroughPriceResponse?, currency: String) = if (strikeThroughPrice != null) {
        val monthlyPrice = priceFormatter.formatMonthlyPrice(strikeThroughPrice.monthlyPrice, currency, localeProvider.get())
        strikeThroughPrice.prefix + "<strike>" + monthlyPrice + "</strike>" + strikeThroughPrice.postfix
    } else {
        ""
    }
}
