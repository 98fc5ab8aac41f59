package uicomponents.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The tooltip body with rounded corners of [cornerRadius] and an arrow on the edge named by
 * [arrowPosition], pointing at the anchor. The arrow is [horizontalPadding] high and twice as wide;
 * its tip sits at [TooltipArrowPosition.position] from the left edge, kept clear of the corners. The
 * body leaves room for the arrow on that edge, less [verticalPadding], so arrow and body overlap
 * without a seam. All sizes are in pixels.
 */
internal class DlsTooltipShape(
    private val cornerRadius: Float,
    private val verticalPadding: Float,
    private val horizontalPadding: Float,
    private val arrowPosition: TooltipArrowPosition,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowHeight = horizontalPadding
        val arrowHalfWidth = horizontalPadding
        // For example, a 12px arrow with 4px verticalPadding insets the body by 8px; if the
        // padding exceeds the arrow height, the inset is 0.
        val bodyInset = (arrowHeight - verticalPadding).coerceAtLeast(0f)
        val arrowOnTop = arrowPosition.alignment == TooltipArrowAlignment.TOP

        val bodyTop = if (arrowOnTop) bodyInset else 0f
        val bodyBottom = if (arrowOnTop) size.height else size.height - bodyInset
        val body = Path().apply {
            addRoundRect(
                RoundRect(
                    left = 0f,
                    top = bodyTop,
                    right = size.width,
                    bottom = bodyBottom,
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
            )
        }

        val minTip = cornerRadius + arrowHalfWidth
        val maxTip = size.width - cornerRadius - arrowHalfWidth
        // If the width cannot fit two corners plus an arrow, the range is empty and the arrow is
        // centred. coerceIn would throw on min greater than max.
        val tipX = if (minTip <= maxTip) arrowPosition.position.coerceIn(minTip, maxTip) else size.width / 2
        val arrow = Path().apply {
            if (arrowOnTop) {
                // The base starts verticalPadding inside the body so the two overlap. The tip
                // lands on y = 0 on top, or on size.height at the bottom.
                moveTo(tipX - arrowHalfWidth, bodyTop + verticalPadding)
                lineTo(tipX, bodyTop - bodyInset)
                lineTo(tipX + arrowHalfWidth, bodyTop + verticalPadding)
            } else {
                moveTo(tipX - arrowHalfWidth, bodyBottom - verticalPadding)
                lineTo(tipX, bodyBottom + bodyInset)
                lineTo(tipX + arrowHalfWidth, bodyBottom - verticalPadding)
            }
            close()
        }

        // Union merges the overlapping arrow and body into one outline, so no seam shows where
        // they meet.
        return Outline.Generic(Path.combine(PathOperation.Union, body, arrow))
    }
}
