/*
 * Draws a wrapped drawable shifted vertically against the canvas center plus a fixed offset, and
 * reports the wrapped drawable's intrinsic size as its own.
 */
package de.bravivan.authentication.common.view.compose

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class CenteredDrawable(
    private val drawable: Drawable,
    private val offset: Float
) : BitmapDrawable() {

    init {
        // Width comes from the wrapped drawable's current bounds, so it is 0 if those bounds are
        // still empty here.
        setBounds(0, 0, drawable.bounds.width(), this.drawable.intrinsicHeight)
    }

    /**
     * Integer division truncates, so 41 becomes 20.
     */
    private fun Int.halve() = this / 2

    @SuppressLint("CanvasSize")
    override fun draw(canvas: Canvas) {
        val centerY = canvas.height.halve()
        val offsetY = this.intrinsicHeight.halve()
        // Example: canvas height 100 and intrinsic height 40 give a translation of 20 - 50 = -30,
        // plus `offset`.
        canvas.save()
        // Shift vertically by the difference of both half heights plus the extra offset
        canvas.translate(0f, (offsetY - centerY) + offset)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getIntrinsicHeight() = drawable.intrinsicHeight
    override fun getIntrinsicWidth() = drawable.intrinsicWidth
}
