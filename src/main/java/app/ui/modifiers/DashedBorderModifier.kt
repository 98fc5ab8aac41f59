/*
 * Builds a dashed stroke for the border and returns the result of drawDashedBorder applied to this
 * modifier. Width and colour default to theme values, and the shape is always AppShapes.default.
 */
package app.ui.modifiers

import app.ui.dimens.Dimens
import app.ui.drawing.drawDashedBorder
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.compose.extensions.toPx
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * [Modifier] que dibuja un borde discontinuo con las características proporcionadas.
 *
 * @param width Ancho del borde.
 * @param color Color del borde.
 */
@Composable
fun Modifier.dashedBorder(
    width: Dp = Dimens.borderWidth,
    color: Color = DlsColor.supportDark050,
): Modifier {
    // Dash and gap are fixed at 5dp each. The interval array lists one dash length and then one
    // gap length, and dashPathEffect repeats that pair along the path.
    val dash = 5.dp
    val gap = 5.dp
    return drawDashedBorder(
        modifier = this,
        width = width,
        color = color,
        shape = AppShapes.default,
        style = Stroke(
            width = width.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash.toPx(), gap.toPx())),
        ),
    )
}
