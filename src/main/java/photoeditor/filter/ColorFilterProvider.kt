package photoeditor.filter

import android.graphics.ColorFilter
import graphics.ColorFilterFactory

/**
 * The editor preview's brightness and contrast filter; the same one the upload applies
 * (ColorFilterFactory), so the preview shows what is uploaded.
 */
class ColorFilterProvider {
    /**
     * Builds a new filter on each call; the values pass through unchanged.
     */
    fun createColorFilter(brightness: Float, contrast: Float): ColorFilter =
        ColorFilterFactory().create(brightness, contrast)
}
