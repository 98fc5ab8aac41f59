/*
 * Displays a remote image that can be drawn blurred and clipped to rounded corners. When blur is
 * on and the overlay has a canvas, the image is drawn onto that canvas and the overlay then paints
 * onto the real one. Any change of size, blur flag or corner radius rebuilds the overlay bitmap
 * through updateBlur. The clip path and rectangle exist only after the first nonzero size change,
 * so no rounding is applied before layout.
 */
package de.bravivan.ui.blur

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import app.auth.factory2.BitmapOps
import app.auth.factory2.MatrixFactory
import image.blur.BlurFilterFactory
import image.blur.BlurOverlay
import image.blur.GraphicComponentFactory
import image.blur.ImageMatrixFastBlurrer
import de.bravivan.imageloading.view.RemoteImageView
import app.mapping.ScaleFactor

class BlurrableImageView(context: Context, attrs: AttributeSet? = null) : RemoteImageView(context, attrs) {

    private val blurrer = BlurOverlay(
        GraphicComponentFactory(),
        BlurFilterFactory(BitmapOps(MatrixFactory()), ImageMatrixFastBlurrer()),
        BitmapOps(MatrixFactory())
    )

    private var cornerRadius = 0f
    private var blurEnabled = false
    private var clipRect: RectF? = null
    private var clipPath: Path? = null

    init {
        isDrawingCacheEnabled = true
        // Blur scale is 0.6 divided by ScaleFactor's result for 1f at the screen density; the
        // radius starts at 2.
        setBlurParameters(0.6f / ScaleFactor(resources.displayMetrics.density).scale(1f), 2f)
    }

    private fun updateBlur() {
        // Only rounded corners use the four-argument updateBitmap overload with the extra -1.
        if (cornerRadius > 0) {
            blurrer.updateBitmap(width, height, blurEnabled, -1)
        } else {
            blurrer.updateBitmap(width, height, blurEnabled)
        }
    }

    /**
     * Updates the scale and the radius used by the blur filter.
     */
    fun setBlurParameters(blurScale: Float, blurRadius: Float) {
        blurrer.updateBlurFilter(blurScale, blurRadius)
    }

    override fun onDraw(canvas: Canvas) {
        val clipPath = clipPath
        val clipRect = clipRect
        val blurrerCanvas = blurrer.canvas

        // The path is rebuilt on each draw from the current radius and the full view bounds.
        if (clipPath != null && cornerRadius > 0 && clipRect != null) {
            clipPath.reset()
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }

        // Until the overlay has a canvas, the image is drawn unblurred even when blur is enabled.
        if (blurEnabled && blurrerCanvas != null) {
            super.onDraw(blurrerCanvas)
            blurrer.draw(context, canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Unchanged sizes and any zero dimension are skipped, keeping the previous clip and
        // overlay.
        if (w == oldw && h == oldh || w == 0 || h == 0) {
            return
        }

        clipPath = Path()
        clipRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        updateBlur()
    }

    fun setBlurEnabled(enabled: Boolean) {
        blurEnabled = enabled

        updateBlur()

        // Forces a redraw so onDraw switches between the blurred and plain paths.
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius

        updateBlur()
    }
}
