package app.personality.chart

import app.color.ColorConverter

class ColorUtilsWrapper {
    /**
     * Writes the result into outHsl instead of returning a new array.
     */
    fun toHsl(color: Int, outHsl: FloatArray) {
        ColorConverter.colorToHsl(color, outHsl)
    }
}
