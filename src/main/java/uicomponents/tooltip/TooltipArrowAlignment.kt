/*
 * Names which edge of the tooltip the arrow is drawn on.
 */
package uicomponents.tooltip

internal enum class TooltipArrowAlignment {
    TOP, BOTTOM
}
