package graphics

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Creates a canvas that draws into the given bitmap.
 */
class CanvasFactory {
    /**
     * Drawing changes the bitmap itself, which therefore must be mutable.
     */
    fun create(bitmap: Bitmap): Canvas = Canvas(bitmap)
}
