package graphics

import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * Creates the filter for the photo editor's brightness and contrast: each colour channel is
 * multiplied by [contrast] and then shifted by [brightness]; alpha stays as it is.
 */
class ColorFilterFactory {
    /**
     * Contrast 1 and brightness 0 leave the image unchanged; with contrast 1.2 and brightness 10,
     * a channel of 100 becomes 130, and results are clamped to 255.
     */
    fun create(brightness: Float, contrast: Float): ColorFilter = ColorMatrixColorFilter(
        ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f,
            )
        )
    )
}
