/*
 * Builds a color filter that scales red, green and blue by the contrast and adds the brightness,
 * leaving alpha unchanged.
 */
package app.holders

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

class SecondHolderInstance {
    fun createColorFilter(brightness: Float, contrast: Float): ColorFilter {
        val result = brightness
        val scale = contrast
        // With contrast 1.2 and brightness 10, a red of 100 becomes 130.
        val colormatrix = floatArrayOf(
            scale, 0f, 0f, 0f, result,
            0f, scale, 0f, 0f, result,
            0f, 0f, scale, 0f, result,
            0f, 0f, 0f, 1f, 0f
        )
        val colorFiltering = ColorMatrix()
        colorFiltering.set(colormatrix)

        return ColorMatrixColorFilter(colorFiltering)
    }
}
