/*
 * Enumerates left, center and right alignment, and their ordinals follow the declaration order.
 */
package consent.settings

internal enum class Alignment {
    LEFT,
    CENTER,
    RIGHT
}
