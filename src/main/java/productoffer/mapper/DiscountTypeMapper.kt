/*
 * Maps the discount type string to DiscountType by exact, case-sensitive match.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.DiscountType

class DiscountTypeMapper(private val crashManager: Logger) : Mapper<String, DiscountType> {
    override fun map(from: String) = when (from) {
        "SAVINGS" -> DiscountType.SAVINGS
        "FULL" -> DiscountType.FULL
        "NONE" -> DiscountType.NONE
        else -> run {
            crashManager.logException(UnsupportedDiscountTypeException(from))
            DiscountType.NONE
        }
    }
}
