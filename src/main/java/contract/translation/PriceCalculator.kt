/*
 * Computes a product's per-unit price in whole currency units from its total price in micros.
 */
package contract.translation

import de.bravivan.payment.contract.domain.model.Product
import kotlin.math.roundToLong

class PriceCalculator {
    private fun Product.unitPriceMicros(): Long {
        // Divides the micros by the availability amount and rounds to the nearest micro, e.g.
        // 9990000 / 3 = 3330000.
        return priceAmountMicros.toDouble().div(availability.amount.toDouble()).roundToLong()
    }

    fun calculateUnitPrice(product: Product): Double {
        // micros to whole currency units
        return product.unitPriceMicros().toDouble().div(1E6)
    }
}
