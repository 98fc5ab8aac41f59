/*
 * Builds template values for a product's price: the gross price as a decimal string under
 * gross_price, and the currency code under wkz.
 */
package price.mapping

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.Product
import java.util.Locale

class ProductPriceMapper : Mapper<Product, Map<String, String>> {
    override fun map(from: Product): Map<String, String> =
            mapOf(
                    "gross_price" to formatGrossPrice(from),
                    "wkz" to from.priceCurrencyCode,
            )

    // The price amount is given in micros.
    private fun formatGrossPrice(product: Product): String {
        // For example, 12345678 micros becomes 12.345678. Locale.ROOT then formats it as "12.35",
        // with a dot separator in every locale.
        val price = product.priceAmountMicros.toDouble() / 1000000
        return String.format(Locale.ROOT, "%.2f", price)
    }
}
