/*
 * Formats the price texts shown on product cards. Each method reads the locale from localeProvider
 * at call time, and discount amounts go through priceFormatter.formatMicros with the caller's
 * currency code. Null discount inputs give an empty string or, for the monthly price, a
 * product-level fallback.
 */
package app.dependency.factory

import contract.translation.PriceFormatter
import contract.translation.ProductPriceTextFormatter
import de.bravivan.payment.contract.domain.model.DiscountPrice
import de.bravivan.payment.contract.domain.model.PriceAdditionalText
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.StrikeThroughPrice
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.paywall.inapppurchase.view.model.FullRuntimePrice
import de.bravivan.paywall.inapppurchase.view.model.MonthlyPrice
import de.bravivan.paywall.inapppurchase.view.model.containsPremiumPolicy
import locale.provider.DefaultLocaleProvider
import theme.PaletteColor

class PaywallPriceFactory(
    private val priceFormatter: PriceFormatter,
    private val localeProvider: DefaultLocaleProvider,
    private val formattedMonthlyPriceProvider: ProductPriceTextFormatter,
) {

    /**
     * Splits an already formatted price string into the two parts that FullRuntimePrice shows, as
     * priceFormatter decides for the current locale.
     */
    fun createFullRuntimePrice(price: String): FullRuntimePrice {
        val dataPrice = priceFormatter.splitPrice(price, localeProvider.get())
        return FullRuntimePrice(dataPrice.firstPart, dataPrice.secondPart)
    }

    /**
     * The text is the offer color only when the product is both most popular and holds a premium
     * policy; otherwise it uses the support color. The same color is used on both paths below.
     */
    fun createMonthlyPrice(autoRenewGroupPrice: DiscountPrice?, product: Product): MonthlyPrice {
        val textColor = if (product.mostPopular && product.policies.containsPremiumPolicy()) {
            PaletteColor.OFFER_200
        } else {
            PaletteColor.SUPPORT_DARK_100
        }
        // With group price data, the text is prefix + formatted monthly price + postfix: prefix
        // "only ", formatted "X" and postfix " / month" give "only X / month". Without group price
        // data, the product-level formatter supplies the whole text.
        return autoRenewGroupPrice?.let {
            val monthlyPrice = priceFormatter.formatMicros(
                micros = autoRenewGroupPrice.monthlyPrice,
                currencyCode = product.priceCurrencyCode,
                locale = localeProvider.get(),
            )
            MonthlyPrice(
                text = "${autoRenewGroupPrice.prefix}$monthlyPrice${autoRenewGroupPrice.postfix}",
                textColor = textColor,
            )
        } ?: MonthlyPrice(
            text = formattedMonthlyPriceProvider.formatProductPrice(product),
            textColor = textColor,
        )
    }

    fun formatPriceAdditionalText(
        priceAdditionalText: PriceAdditionalText?,
        productPriceCurrencyCode: String,
    ): String {
        // Gives an empty string when either the additional text or its monthly price is null;
        // otherwise prefix + formatted price + postfix.
        return if (priceAdditionalText?.monthlyPrice != null) {
            val monthlyPrice = priceFormatter.formatMicros(
                micros = priceAdditionalText.monthlyPrice,
                currencyCode = productPriceCurrencyCode,
                locale = localeProvider.get(),
            )
            "${priceAdditionalText.prefix}$monthlyPrice${priceAdditionalText.postfix}"
        } else {
            ""
        }
    }

    /**
     * Plain variant used for accessibility text: no strike tags and no prefix, only the formatted
     * unit price followed by the postfix.
     */
    fun formatStrikeThroughPrice(
        displayText: DisplayText?,
        currencyCode: String,
        isSyraFen: Boolean,
    ): String {
        val strikeThroughPrice: StrikeThroughPrice? = if (isSyraFen) {
            displayText?.strikeThroughPackagePrice
        } else {
            displayText?.strikeThroughPrice
        }

        return strikeThroughPrice?.let {
            val formattedPrice = priceFormatter.formatMicros(
                micros = it.unitPrice,
                currencyCode = currencyCode,
                locale = localeProvider.get(),
            ) + it.postfix
            formattedPrice
        } ?: ""
    }

    fun formatStrikeThroughPriceHtml(
        displayText: DisplayText?,
        currencyCode: String,
        isSyraFen: Boolean,
    ): String {
        val strikeThroughPrice: StrikeThroughPrice? = if (isSyraFen) {
            displayText?.strikeThroughPackagePrice
        } else {
            displayText?.strikeThroughPrice
        }

        // Only the price is wrapped in strike tags: prefix "was ", formatted "X" and postfix "/mo"
        // give "was <strike>X</strike>/mo", while the plain variant gives "X/mo" from the same
        // input.
        return strikeThroughPrice?.let {
            val formattedPrice = priceFormatter.formatMicros(
                micros = it.unitPrice,
                currencyCode = currencyCode,
                locale = localeProvider.get(),
            )

            val formattedPriceWithStrikeThroughFormatting =
                "<strike>$formattedPrice</strike>"

            "${it.prefix}$formattedPriceWithStrikeThroughFormatting${it.postfix}"
        } ?: ""
    }
}
