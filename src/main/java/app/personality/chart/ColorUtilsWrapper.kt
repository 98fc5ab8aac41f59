/*
 * Thin instance wrapper over the ColorUtils RGB-to-HSL conversion, writing into the caller's
 * array.
 */
package app.personality.chart

import androidx.core.graphics.ColorUtils

class ColorUtilsWrapper {
    fun toHsl(color: Int, outHsl: FloatArray) {
        ColorUtils.colorToHSL(color, outHsl)
    }
}
