/*
 * Draws stroked borders that follow a Shape's outline, moved outward or inward by an inset.
 * outsideBorder paints in a drawBehind pass, so the border sits under the content.
 * drawBehindBorder builds the Outline for the current size and layout direction, then passes it to
 * the rectangle or rounded helper with an inset of half the stroke width. A Generic outline draws
 * nothing. Both helpers grow the bounds by the inset on each side, build one path and stroke it
 * once.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import app.util.noOp

/**
 * A positive inset pushes the path outward and a negative one pulls it inward; the stroke stays
 * centred on the path either way.
 */
fun DrawScope.drawRectangleBorder(
    outline: Outline.Rectangle,
    inset: Float,
    brush: Brush,
    strokeWidth: Float,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) {
    // For example, a rect spanning 0..100 with inset 2 becomes -2..102, and with inset -2 it
    // becomes 2..98.
    val borderRect = outline.rect.copy(
        left = outline.rect.left - inset,
        top = outline.rect.top - inset,
        right = outline.rect.right + inset,
        bottom = outline.rect.bottom + inset,
    )
    val borderPath = Path().apply {
        addRect(borderRect)
    }
    drawPath(
        path = borderPath,
        brush = brush,
        style = Stroke(width = strokeWidth),
        blendMode = blendMode,
    )
}

fun DrawScope.drawRoundedBorder(
    outline: Outline.Rounded,
    inset: Float,
    brush: Brush,
    strokeWidth: Float,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) {
    val roundRect = outline.roundRect
    // Corner radii grow by the same inset so the border stays concentric with the shape: a radius
    // of 8 with inset 2 becomes 10, while square corners stay square.
    val borderRoundRect = roundRect.copy(
        left = roundRect.left - inset,
        top = roundRect.top - inset,
        right = roundRect.right + inset,
        bottom = roundRect.bottom + inset,
        topLeftCornerRadius = expandCornerRadius(roundRect.topLeftCornerRadius, inset),
        topRightCornerRadius = expandCornerRadius(roundRect.topRightCornerRadius, inset),
        bottomRightCornerRadius = expandCornerRadius(roundRect.bottomRightCornerRadius, inset),
        bottomLeftCornerRadius = expandCornerRadius(roundRect.bottomLeftCornerRadius, inset),
    )
    val borderPath = Path().apply {
        addRoundRect(borderRoundRect)
    }
    drawPath(
        path = borderPath,
        brush = brush,
        style = Stroke(width = strokeWidth),
        blendMode = blendMode,
    )
}

// Las esquinas sin radio se mantienen rectas; el resto crece junto con el borde.
private fun expandCornerRadius(radius: CornerRadius, inset: Float): CornerRadius =
    CornerRadius(
        if (radius.x > 0f) radius.x + inset else 0f,
        if (radius.y > 0f) radius.y + inset else 0f,
    )

fun Modifier.outsideBorder(
    width: Dp,
    color: Color,
    shape: Shape,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
): Modifier = drawBehind {
    drawBehindBorder(
        width = width,
        shape = shape,
        backgroundColor = color,
        blendMode = blendMode,
    )
}

private fun DrawScope.drawBehindBorder(
    width: Dp,
    shape: Shape,
    backgroundColor: Color,
    blendMode: BlendMode,
) {
    val strokeWidth = width.toPx()
    // Moving the path out by half the stroke puts the stroke's inner edge on the shape's edge. At
    // density 2, a 2dp width gives 4px and an inset of 2px, so on a 0..100 rect the stroke spans
    // -4..0 and 100..104.
    val halfStroke = strokeWidth / 2

    // The outline is rebuilt on every draw from the current size, so the border follows resizes.
    val outline = shape.createOutline(size, layoutDirection, this)
    when (outline) {
        is Outline.Generic -> noOp()
        is Outline.Rectangle -> drawRectangleBorder(
            outline = outline,
            inset = halfStroke,
            brush = SolidColor(backgroundColor),
            strokeWidth = strokeWidth,
            blendMode = blendMode,
        )

        is Outline.Rounded -> drawRoundedBorder(
            outline = outline,
            inset = halfStroke,
            brush = SolidColor(backgroundColor),
            strokeWidth = strokeWidth,
            blendMode = blendMode,
        )
    }
}
