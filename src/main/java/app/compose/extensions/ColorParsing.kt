/*
 * Converts an optional hex color to a Compose color, using default when it is null or unparsable.
 */
package app.compose.extensions

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import color.HexColor

fun HexColor?.parseColorOr(default: Color): Color =
    this?.let {
        try {
            Color(AndroidColor.parseColor(it.color))
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: default
