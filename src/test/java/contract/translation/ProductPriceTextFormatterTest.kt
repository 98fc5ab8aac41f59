package contract.translation

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductUnit
import java.util.Locale
import locale.provider.DefaultLocaleProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import paywall.entrypoint.TranslationKeys

/** The paywall's price per unit: the product's price over its amount, rounded up, with the unit's label. */
class ProductPriceTextFormatterTest {

    private val defaultLocale = Locale.getDefault()

    /**
     * The expected strings below assume US formatting, with a "." decimal separator.
     */
    @Before
    fun useAnEnglishLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreTheLocale() = Locale.setDefault(defaultLocale)

    /**
     * Only the two unit keys are answered. Any other key or overload fails the test.
     */
    private val translator = object : Translator {
        override fun getTranslation(translationId: Int, vararg params: Any?) = when (translationId) {
            TranslationKeys.UNIT_MONTHLY -> " / month"
            TranslationKeys.UNIT_QUANTITY -> " each"
            else -> error("unexpected key $translationId")
        }
        override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?) = error("unused")
        override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?) = error("unused")
        override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?) = error("unused")
    }
    private val formatter = ProductPriceTextFormatter(PriceFormatter(), translator, DefaultLocaleProvider(), PriceCalculator())

    /**
     * The price is in millionths of the currency unit, so 10_000_000 is 10.00.
     */
    private fun product(micros: Long, currency: String, amount: Int, unit: ProductUnit) =
        Product.Subscription("", micros, currency, "id", ProductAvailability(amount, unit), emptyList(), "Premium", false, emptyList())

    @Test
    fun aSubscriptionShowsItsMonthlyPriceRoundedUp() {
        // 10.00 over 3 months is 3.333…, rounded up to 3.34. 25.00 over 10 is exactly 2.50.
        assertEquals("$3.34 / month", formatter.formatProductPrice(product(10_000_000, "USD", 3, ProductUnit.MONTHLY)))
        assertEquals("€2.50 each", formatter.formatProductPrice(product(25_000_000, "EUR", 10, ProductUnit.QUANTITY)))
    }

    @Test
    fun aProductWithoutAUnitShowsItsPriceAlone() {
        // With `UNDEFINED`, the price is shown whole and no unit label is asked for.
        assertEquals("$4.99", formatter.formatProductPrice(product(4_990_000, "USD", 1, ProductUnit.UNDEFINED)))
    }

    @Test
    fun thePriceIsSplitAtTheLocalesDecimalSeparator() {
        fun split(price: String) = PriceFormatter().splitPrice(price, Locale.GERMANY).let { listOf(it.firstPart, it.secondPart) }

        // The split falls after the German decimal comma, which stays in the first part. A price
        // without one is all first part, with an empty second part.
        assertEquals(listOf("12,", "99 €"), split("12,99 €"))
        assertEquals(listOf("12 €", ""), split("12 €"))
    }
}
