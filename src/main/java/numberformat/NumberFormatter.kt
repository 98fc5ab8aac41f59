package numberformat

/**
 * Formats a float number using the given grouping.
 */
interface NumberFormatter {
    fun format(number: Float, grouping: String): String
}
