/*
 * Two text length options, ALL or SHORT, in declaration order.
 */
package consent.settings

internal enum class TextLength {
    ALL,
    SHORT
}
