package image.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.auth.factory2.BitmapOps

/**
 * Lets a view blur what it draws: while blur is on, the view draws into [canvas] (an offscreen
 * bitmap of the view's size) and then calls [draw], which paints the blurred bitmap onto the real
 * canvas. While blur is off [canvas] is null and the view draws as usual.
 */
class BlurOverlay(
    private val graphicComponentFactory: GraphicComponentFactory,
    private val blurFilterFactory: BlurFilterFactory,
    private val bitmapOps: BitmapOps,
) {
    private val paint = graphicComponentFactory.createPaint()
    /**
     * The filter uses scale 1 and radius 2 until updateBlurFilter replaces it.
     */
    private var blurFilter = blurFilterFactory.create(DEFAULT_SCALE, DEFAULT_RADIUS)
    private var bitmap: Bitmap? = null
    private var backgroundColor = Color.TRANSPARENT

    /** The offscreen canvas to draw the content into; null while blur is off or the view is empty. */
    var canvas: Canvas? = null
        private set

    fun updateBlurFilter(scale: Float, radius: Float) {
        blurFilter = blurFilterFactory.create(scale, radius)
    }

    /** Sizes the offscreen bitmap to the view, with a transparent background. */
    fun updateBitmap(width: Int, height: Int, blurEnabled: Boolean) {
        updateBitmap(width, height, blurEnabled, Color.TRANSPARENT)
    }

    /**
     * Sizes the offscreen bitmap to the view; before each frame it is filled with
     * [backgroundColor] (an ARGB colour, -1 is opaque white), so clipped views such as rounded
     * images do not blur dark edges in from the transparent corners. Turning blur off or a size
     * of zero drops the bitmap.
     */
    fun updateBitmap(width: Int, height: Int, blurEnabled: Boolean, backgroundColor: Int) {
        this.backgroundColor = backgroundColor
        // Both are dropped together, and a null canvas tells the view to draw as usual.
        if (!blurEnabled || width <= 0 || height <= 0) {
            bitmap = null
            canvas = null
            return
        }
        val current = bitmap
        // The bitmap is reallocated only when the size changes; otherwise every frame reuses the
        // same one.
        if (current == null || current.width != width || current.height != height) {
            val created = bitmapOps.createBlank(width, height, Bitmap.Config.ARGB_8888)
            bitmap = created
            canvas = graphicComponentFactory.createCanvas(created)
        }
        // A reused bitmap is cleared too, so leftovers or an old background colour never show.
        bitmap?.eraseColor(backgroundColor)
    }

    /**
     * Blurs what was drawn into [canvas] since the last frame, paints it over the whole of
     * [target] and clears the offscreen bitmap for the next frame.
     */
    fun draw(context: Context, target: Canvas) {
        val content = bitmap ?: return
        // With a scale below 1 the blurred copy is smaller; drawing into destination stretches it
        // back to the view size.
        val blurred = blurFilter.apply(content)
        val destination = graphicComponentFactory.createRect(content.width, content.height)
        target.drawBitmap(blurred, null, destination, paint)
        // The filter's copy is recycled at once to free its memory, while content is kept for the
        // next frame.
        if (blurred !== content) blurred.recycle()
        // The bitmap is cleared here so the next frame starts from the background colour.
        content.eraseColor(backgroundColor)
    }

    private companion object {
        const val DEFAULT_SCALE = 1f
        const val DEFAULT_RADIUS = 2f
    }
}
