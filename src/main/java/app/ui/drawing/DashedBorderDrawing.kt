package app.ui.drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws the outline of [shape] over the content of [modifier] with [style] (e.g. a dashed stroke) in
 * [color]. The stroke is drawn inside the bounds, inset by half of [width], so it is not clipped.
 */
fun drawDashedBorder(
    modifier: Modifier,
    width: Dp,
    color: Color,
    shape: Shape,
    style: Stroke,
): Modifier = modifier.drawWithCache {
    // Half the stroke falls on each side of the outline, so an inset of half the width keeps all
    // of it inside. For example, 2dp at density 3 gives 3px.
    val inset = width.toPx() / 2
    val insetSize = size.copy(width = size.width - 2 * inset, height = size.height - 2 * inset)
    // Built in the cache, so the outline is made again only when the size changes, not on every
    // draw.
    val outline = shape.createOutline(insetSize, layoutDirection, this)
    onDrawWithContent {
        drawContent()
        // Undone right after drawing, so nothing drawn later in this scope is shifted.
        drawContext.transform.translate(inset, inset)
        drawOutline(outline, color, style = style)
        drawContext.transform.translate(-inset, -inset)
    }
}
