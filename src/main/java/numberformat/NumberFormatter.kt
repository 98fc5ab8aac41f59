/*
 * Turns an amount and a unit label into display text.
 */
package numberformat

interface NumberFormatter {
    fun format(amount: Float, unit: String): String
}
