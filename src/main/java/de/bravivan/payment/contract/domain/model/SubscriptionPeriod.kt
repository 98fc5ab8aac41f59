/*
 * Maps a month count or a period name to one of four shared ProductAvailability values, all
 * measured in monthly units.
 */
package de.bravivan.payment.contract.domain.model

object SubscriptionPeriod {

    /**
     * Each pair links a month count to its period name, so both lookups return the same instance.
     */
    private val CONSTANT_P3M = 3 to "P3M"
    private val CONSTANT_P6M = 6 to "P6M"
    private val CONSTANT_P1Y = 12 to "P1Y"
    private val CONSTANT_P2Y = 24 to "P2Y"

    val P3M = ProductAvailability(CONSTANT_P3M.first, ProductUnit.MONTHLY)
    val P6M = ProductAvailability(CONSTANT_P6M.first, ProductUnit.MONTHLY)
    /**
     * Year periods are counted in months: P1Y is 12 and P2Y is 24 monthly units.
     */
    val P1Y = ProductAvailability(CONSTANT_P1Y.first, ProductUnit.MONTHLY)
    val P2Y =
        ProductAvailability(CONSTANT_P2Y.first, ProductUnit.MONTHLY)

    /**
     * Any other count, such as 4 or 0, returns ProductAvailability.UNDEFINED.
     */
    fun getPeriod(months: Int): ProductAvailability = when (months) {
        CONSTANT_P3M.first -> P3M
        CONSTANT_P6M.first -> P6M
        CONSTANT_P1Y.first -> P1Y
        CONSTANT_P2Y.first -> P2Y
        else -> ProductAvailability.UNDEFINED
    }

    fun getPeriod(periodName: String): ProductAvailability = when (periodName) {
        CONSTANT_P3M.second -> P3M
        CONSTANT_P6M.second -> P6M
        CONSTANT_P1Y.second -> P1Y
        CONSTANT_P2Y.second -> P2Y
        else -> ProductAvailability.UNDEFINED
    }
}
