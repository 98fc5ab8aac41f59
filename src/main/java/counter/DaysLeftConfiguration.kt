/*
 * Holds the wording around the day count: a prefix and postfix, or a postfix only.
 */
package counter

sealed interface DaysLeftConfiguration {
    data class WithPrefix(val prefix: String, val postfix: String) : DaysLeftConfiguration
    data class WithoutPrefix(val postfix: String) : DaysLeftConfiguration
}
