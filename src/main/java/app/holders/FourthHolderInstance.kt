/*
 * Builds float rectangles from four edges and converts them into integer Rect values.
 */
package app.holders

import android.graphics.Rect
import android.graphics.RectF

class FourthHolderInstance {
    fun createRectF(top: Float, left: Float, right: Float, bottom: Float) = RectF().apply {
        this.top = top
        this.left = left
        this.right = right
        this.bottom = bottom
    }

    fun toRect(rectF: RectF): Rect {
        return Rect().apply {
            // round sets each edge to its nearest integer, so an edge of 2.5 becomes 3.
            rectF.round(this)
        }
    }
}
