/*
 * Pairs a Float arrow position with the TooltipArrowAlignment edge it belongs to.
 */
package uicomponents.tooltip

internal data class TooltipArrowPosition(
    val position: Float,
    val alignment: TooltipArrowAlignment
)
