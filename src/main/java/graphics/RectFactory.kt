package graphics

import android.graphics.Rect
import android.graphics.RectF

/**
 * Creates rects from edges given top and left first, and rounds them to whole pixels.
 */
class RectFactory {
    /**
     * Parameters come top first, unlike RectF's left, top, right, bottom; swapped arguments
     * silently give a wrong rect.
     */
    fun create(top: Float, left: Float, right: Float, bottom: Float): RectF = RectF(left, top, right, bottom)

    fun toRect(rectF: RectF): Rect = Rect().also { rectF.round(it) }
}
