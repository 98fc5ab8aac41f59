package graphics

import android.graphics.ColorFilter
import android.graphics.Paint

/**
 * Creates a paint that draws through the given colour filter.
 */
class PaintFactory {
    /**
     * Each call makes a new paint, so setting one paint's filter never affects another.
     */
    fun create(colorFilter: ColorFilter): Paint = Paint().apply { this.colorFilter = colorFilter }
}
