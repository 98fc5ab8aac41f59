/*
 * Compose helpers for appending styled text to an annotated string, blending or fading colors, and
 * converting float or dp sizes to sp with the current composition's density.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.graphics.ColorUtils

fun AnnotatedString.Builder.appendStyledText(text: String, style: TextStyle) {
    val n = pushStyle(style.toSpanStyle())

    try {
        append(text)
    } finally {
        // Popping to the index returned by the push in finally restores the style stack even if
        // append throws, so later text keeps the outer style.
        pop(n)
    }
}

internal fun Color.lerpColor(stop: Color, fraction: Float = 0.5f): Color {
    return when (fraction) {
        // Endpoints return a color unchanged and skip ARGB conversion; other fractions blend per
        // channel, e.g. 0.5 gives the midpoint.
        0f -> this
        1f -> stop
        else -> {
            val newColor = ColorUtils.blendARGB(toArgb(), stop.toArgb(), fraction)
            return Color(newColor)
        }
    }
}

fun scaleAlpha(color: Color, factor: Float): Color {
    // Alpha is multiplied, not replaced: alpha 0.5 with factor 0.5 gives 0.25.
    return color.copy(alpha = color.alpha * factor)
}

@Composable
fun Float.toSp(): TextUnit = run { LocalDensity.current.run { this@toSp.toSp() } }

/** The dp size as sp at the current density, e.g. a line height that matches a dp component size. */
@Composable
fun Dp.toSp(): TextUnit = run { LocalDensity.current.run { this@toSp.toSp() } }
