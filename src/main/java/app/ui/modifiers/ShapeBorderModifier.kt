package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import app.util.noOp

/**
 * Dibuja un borde de 1dp alrededor del [shape] usado por el componente, sobre el contenido.
 */
fun Modifier.withShapeBorder(shape: Shape): Modifier = drawWithContent { drawShapeBorder(shape) }

/**
 * Dibuja un borde de 1dp alrededor del [shape] usado por el componente, sobre el contenido.
 */
private fun ContentDrawScope.drawShapeBorder(shape: Shape) {
    // Content is drawn first, so the border sits on top.
    drawContent()

    val strokeWidth = 1.dp.toPx()
    // The negative half-stroke inset shrinks the path, so the 1dp stroke lies entirely inside the
    // bounds. At 3px per dp, the path sits 1.5px in and the stroke covers 0–3px.
    val inset = -strokeWidth / 2
    // 75% opaque black, composited normally over the content with SrcOver.
    val color = Color.Black.copy(alpha = 0.75F)
    val blendMode = BlendMode.SrcOver
    val outline = shape.createOutline(size, layoutDirection, this)
    // Generic outlines draw no border.
    when (outline) {
        is Outline.Generic -> noOp()
        is Outline.Rectangle -> drawRectangleBorder(
            outline = outline,
            inset = inset,
            brush = SolidColor(color),
            strokeWidth = strokeWidth,
            blendMode = blendMode,
        )

        is Outline.Rounded -> drawRoundedBorder(
            outline = outline,
            inset = inset,
            brush = SolidColor(color),
            strokeWidth = strokeWidth,
            blendMode = blendMode,
        )
    }
}
