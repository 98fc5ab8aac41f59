package image.blur

import android.graphics.Bitmap
import app.auth.factory2.BitmapOps
import kotlin.math.roundToInt

/**
 * Builds the filter that turns the content a view drew into its blurred image.
 */
class BlurFilterFactory(
    private val bitmapOps: BitmapOps,
    private val blurrer: ImageMatrixFastBlurrer,
) {

    /**
     * [scale] shrinks the content before blurring (0.3 blurs a bitmap of 30 % of the size, which
     * is faster and widens the blur once scaled back); [radius] is the blur radius in pixels of
     * the shrunk bitmap.
     */
    fun create(scale: Float, radius: Float): BlurFilter = BlurFilter(bitmapOps, blurrer, scale, radius)

    /**
     * The constructor is internal, so instances come from BlurFilterFactory.create.
     */
    class BlurFilter internal constructor(
        private val bitmapOps: BitmapOps,
        private val blurrer: ImageMatrixFastBlurrer,
        val scale: Float,
        val radius: Float,
    ) {
        /**
         * Returns a new, shrunk and blurred copy of [source]; [source] itself is not changed. The
         * copy is at least one pixel wide and high.
         */
        fun apply(source: Bitmap): Bitmap {
            // Sizes are rounded and kept at least 1, since a bitmap cannot be empty; 100 x 3 at
            // scale 0.3 gives 30 x 1.
            val width = (source.width * scale).roundToInt().coerceAtLeast(1)
            val height = (source.height * scale).roundToInt().coerceAtLeast(1)
            val scaled = bitmapOps.scale(source, width, height, true)
            // createScaledBitmap returns the source itself when the size does not change.
            val mutable = if (scaled === source || !scaled.isMutable) scaled.copy(Bitmap.Config.ARGB_8888, true) else scaled
            // The blurrer works in place on a mutable bitmap; the copy above keeps source
            // unchanged when scaling returned it.
            return blurrer.blur(mutable, radius.roundToInt())
        }
    }
}
