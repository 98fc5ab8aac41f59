package app.ui.modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.util.noOp

/**
 * [Modifier] que dibuja uno o más bordes con la forma [shape] encima del contenido.
 *
 * @param shape La forma del borde.
 * @param border Los bordes a dibujar.
 */
fun Modifier.border(
    shape: Shape,
    vararg border: BorderStroke,
): Modifier = drawWithContent {
    // Borders are laid out in argument order. The first one is outermost, and each later one sits
    // just inside the previous one.
    drawBorders(border, shape)
}

/**
 * Dibuja uno o más bordes con la forma [shape] encima del contenido.
 *
 * @param border Los bordes a dibujar.
 * @param shape La forma del borde.
 */
private fun ContentDrawScope.drawBorders(border: Array<out BorderStroke>, shape: Shape) {
    // Content is drawn first, so the borders paint over it.
    drawContent()

    // Accumulated inward shift, always zero or negative. With widths 2px and 4px, the first border
    // covers 0–2px from the edge and the second covers 2–6px.
    var offset = 0F
    border.forEach { b ->
        // Bordes compuestos internamente, el borde más externo primero.

        val strokeValue = b.width.toPx()
        // Ajustar hacia adentro para que el centro del borde caiga dentro del contenedor.
        val inset = offset - strokeValue / 2
        val strokeOutline = shape.createOutline(size, layoutDirection, this)

        // Generic outlines draw nothing, but the offset still advances for the next border.
        when (strokeOutline) {
            is Outline.Rectangle -> drawRectangleBorder(
                outline = strokeOutline,
                inset = inset,
                brush = b.brush,
                strokeWidth = strokeValue,
            )

            is Outline.Rounded -> drawRoundedBorder(
                outline = strokeOutline,
                inset = inset,
                brush = b.brush,
                strokeWidth = strokeValue,
            )

            is Outline.Generic -> noOp()
        }

        offset -= strokeValue
    }
}
