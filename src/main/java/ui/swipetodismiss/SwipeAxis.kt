/*
 * Axis that a drag locks to when its first delta arrives.
 */
package ui.swipetodismiss

enum class SwipeAxis { Horizontal, Vertical }
