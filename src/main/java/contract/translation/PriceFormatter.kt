/*
 * Turns prices into locale-aware currency strings and splits formatted prices at the decimal
 * separator for display. Amounts in micros are scaled to whole units before formatting.
 */
package contract.translation

import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PriceFormatter {
    fun formatMicros(micros: Long, currencyCode: String, locale: Locale): String {
        // Micros are millionths of a unit, e.g. 4990000 becomes 4.99.
        return formatAmount(micros.toDouble().div(1E6), currencyCode, locale)
    }

    fun formatAmount(amount: Double, currencyCode: String, locale: Locale): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        // Rounds away from zero to the currency's fraction digits, e.g. 3.331 EUR shows as 3.34.
        format.roundingMode = RoundingMode.UP
        // Currency.getInstance throws IllegalArgumentException for an unrecognised ISO 4217 code.
        format.currency = Currency.getInstance(currencyCode)
        return format.format(amount)
    }

    /**
     * Splits the [unformattedPrice] into ProductViewData.PriceViewData depending on the given [locale]
     */
    fun splitPrice(
        unformattedPrice: String,
        locale: Locale
    ): ProductViewData.PriceViewData {
        val decimalSeparator = DecimalFormatSymbols(locale).monetaryDecimalSeparator
        val splitPrice = unformattedPrice.split(decimalSeparator)
        // With no separator, the whole text is the first part and the second part is empty.
        if (splitPrice.size == 1) return ProductViewData.PriceViewData(unformattedPrice, "")
        // The separator stays on the first part, e.g. German "3,33 €" yields "3," and "33 €".
        return ProductViewData.PriceViewData("${splitPrice[0]}$decimalSeparator", splitPrice[1])
    }
}
