/*
 * Text view that can draw its text through a blur overlay, taking the blur radius from styled
 * attributes with a default of 2. Drawing works as in the image view: text goes to the overlay
 * canvas when blur is on and one exists, and the overlay paints the result. Size changes and blur
 * toggles rebuild the overlay bitmap. While blur is on, texts over 1000 characters are cut to
 * their first 999.
 */
package de.bravivan.ui.blur

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.FloatRange
import androidx.appcompat.widget.AppCompatTextView
import app.auth.factory2.BitmapOps
import app.auth.factory2.MatrixFactory
import image.blur.BlurFilterFactory
import image.blur.BlurOverlay
import image.blur.GraphicComponentFactory
import image.blur.ImageMatrixFastBlurrer
import app.mapping.ScaleFactor
import app.notification.strings.StyleableIds

class BlurrableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val blurrer = BlurOverlay(
        GraphicComponentFactory(),
        BlurFilterFactory(BitmapOps(MatrixFactory()), ImageMatrixFastBlurrer()),
        BitmapOps(MatrixFactory())
    )

    private var blurEnabled = false
    /**
     * Kept so setBlurRadius can reapply the same scale while changing only the radius.
     */
    private var blurScale = 1f

    init {
        // The typed array is recycled in finally even if setup throws.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.BlurrableTextView, 0, 0).apply {
            try {
                setupCanvasContentBlurrer(this)
                isDrawingCacheEnabled = true
            } finally {
                recycle()
            }
        }
    }

    private fun setupCanvasContentBlurrer(typedArray: TypedArray) {
        val blurRadius = typedArray.getFloat(StyleableIds.blurRadius, 2f)
        blurScale = 0.6f / ScaleFactor(resources.displayMetrics.density).scale(1f)
        blurrer.updateBlurFilter(blurScale, blurRadius)
    }

    override fun onDraw(canvas: Canvas) {
        val blurrerCanvas = blurrer.canvas

        if (blurEnabled && blurrerCanvas != null) {
            super.onDraw(blurrerCanvas)
            blurrer.draw(context, canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only an unchanged size is skipped; unlike the image view, zero dimensions still reach
        // the overlay.
        if (w == oldw && h == oldh) {
            return
        }

        blurrer.updateBitmap(w, h, blurEnabled)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Long texts are shortened while blur is enabled
        if (blurEnabled && text.length > 1000) {
            setText(text.subSequence(0, 999))
            return
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    fun setBlurEnabled(enabled: Boolean) {
        blurEnabled = enabled

        if (blurEnabled) {
            // Reassigning the text runs onTextChanged again, so text that was set before blur was
            // enabled is truncated too.
            text = text
        }

        blurrer.updateBitmap(width, height, blurEnabled)
        invalidate()
    }

    fun setBlurRadius(@FloatRange(from = 0.0) radius: Float) {
        // Only the radius changes; the scale computed at construction stays.
        blurrer.updateBlurFilter(blurScale, radius)
    }
}
