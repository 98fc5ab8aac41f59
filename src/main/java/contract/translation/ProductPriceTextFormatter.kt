/*
 * Builds a product's price label from three steps: PriceCalculator gives the per-unit price,
 * PriceFormatter formats it in the current default locale, and a translated unit suffix is
 * appended.
 */
package contract.translation

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductUnit
import locale.provider.DefaultLocaleProvider
import paywall.entrypoint.TranslationKeys

class ProductPriceTextFormatter(
    private val priceFormatter: PriceFormatter,
    private val translator: Translator,
    private val localeProvider: DefaultLocaleProvider,
    private val priceCalculator: PriceCalculator
) {
    /**
     * UNDEFINED yields no suffix, so the price stands alone.
     */
    private fun Product.unitLabel() = when (availability.unit) {
        ProductUnit.UNDEFINED -> ""
        ProductUnit.MONTHLY -> translator.getTranslation(TranslationKeys.UNIT_MONTHLY)
        ProductUnit.QUANTITY -> translator.getTranslation(TranslationKeys.UNIT_QUANTITY)
    }

    /**
     * The suffix is appended directly with no separator, so any spacing must come from the
     * translation.
     */
    fun formatProductPrice(product: Product): String {
        return priceFormatter.formatAmount(
            priceCalculator.calculateUnitPrice(product),
            product.priceCurrencyCode,
            localeProvider.get()
        ) + product.unitLabel()
    }
}
