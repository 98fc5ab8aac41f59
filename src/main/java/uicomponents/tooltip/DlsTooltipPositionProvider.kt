package uicomponents.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

internal class DlsTooltipPositionProvider(
    private val spacingBetweenTooltipAndAnchor: Float,
    private val onPositioned: (TooltipArrowPosition) -> Unit,
) : PopupPositionProvider {
    /**
     * Place the tooltip horizontally at the center of the specified anchor, clamped to the window.
     *
     * Vertically the tooltip is placed directly above the anchor if there is room for it plus
     * twice [spacingBetweenTooltipAndAnchor], otherwise directly below the anchor.
     * The resulting arrow position is reported through [onPositioned].
     *
     * @param anchorBounds the bounds of the anchor
     * @param windowSize size of the parent window
     * @param layoutDirection layout direction of the parent
     * @param popupContentSize the size that the popup would like to resize to
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val anchorContentCenter = anchorBounds.center
        val tooltipAnchorOffsetX =
            getHorizontalPosition(
                anchorContentCenter.x,
                popupContentSize,
                windowSize,
            )
        val tooltipAnchorOffsetY = getVerticalPosition(anchorBounds, popupContentSize)
        val tooltipOffset = IntOffset(tooltipAnchorOffsetX, tooltipAnchorOffsetY)
        // Called on every position pass, so the arrow follows the anchor whenever the popup is
        // moved.
        onPositioned(
            calculateAnchorOffset(
                tooltipOffset,
                anchorContentCenter,
                spacingBetweenTooltipAndAnchor,
            ),
        )
        return tooltipOffset
    }

    private fun getVerticalPosition(
        anchorBounds: IntRect,
        popupContentSize: IntSize,
    ): Int {
        // The check reserves room for the spacing twice, but the returned y places the tooltip
        // flush with the anchor top; the spacing itself comes from the content padding.
        val spacePadding = popupContentSize.height + spacingBetweenTooltipAndAnchor.roundToInt() * 2

        return if (anchorBounds.top - spacePadding >= 0) {
            anchorBounds.top - popupContentSize.height
        } else {
            anchorBounds.bottom
        }
    }

    private fun getHorizontalPosition(
        anchorX: Int,
        popupContentSize: IntSize,
        windowSize: IntSize,
    ): Int {
        // Integer division; an odd width leaves the popup one pixel to the right of true center.
        val startTipToAnchorCenterOffset = popupContentSize.width / 2
        val nearAnchorStartX = anchorX - startTipToAnchorCenterOffset
        return when {
            // Clamping to the left edge is checked first, so a popup wider than the window starts
            // at 0 rather than going negative.
            nearAnchorStartX < 0 -> 0
            // Example: window 1080, popup 400, anchor center 1000 gives 1200 > 1080, so x becomes
            // 680.
            anchorX + startTipToAnchorCenterOffset > windowSize.width ->
                (windowSize.width - popupContentSize.width)

            else -> nearAnchorStartX
        }
    }

    private fun calculateAnchorOffset(
        tooltipOffset: IntOffset,
        anchorContentCenter: IntOffset,
        spacingBetweenTooltipAndAnchor: Float,
    ): TooltipArrowPosition {
        // Arrow x is measured from the tooltip's left edge, less the spacing. Example: anchor
        // center 300, tooltip x 200, spacing 24 gives 76.
        val offsetX =
            anchorContentCenter.x - tooltipOffset.x - spacingBetweenTooltipAndAnchor
        var arrowForDirection = TooltipArrowAlignment.TOP
        // A tooltip starting at or above the anchor center sits above it, so its arrow goes on the
        // bottom edge pointing down.
        if (tooltipOffset.y <= anchorContentCenter.y) {
            arrowForDirection = TooltipArrowAlignment.BOTTOM
        }
        return TooltipArrowPosition(offsetX, arrowForDirection)
    }
}
