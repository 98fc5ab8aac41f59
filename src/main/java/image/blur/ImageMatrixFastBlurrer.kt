package image.blur

import android.graphics.Bitmap

/**
 * Blurs the pixel matrix of a bitmap in place with three passes of a separable box blur, which
 * comes close to a gaussian blur of the same radius at a fraction of its cost.
 */
class ImageMatrixFastBlurrer {

    /**
     * Blurs [bitmap] in place and returns it; it must be mutable. A radius below 1 leaves it as
     * it is.
     */
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        // A radius below 1 returns the bitmap untouched and reads no pixels.
        if (radius < 1) return bitmap
        val width = bitmap.width
        val height = bitmap.height
        if (width == 0 || height == 0) return bitmap
        // Two full-size arrays are allocated per call; a 1000 x 1000 bitmap needs 8 MB for both.
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The horizontal pass writes buffer and the vertical pass writes back, so every round ends
        // in pixels.
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, radius, horizontal = true)
            boxBlur(buffer, pixels, width, height, radius, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from [source] into [target]. Each
     * output pixel is the mean of the 2 * radius + 1 pixels around it, with the edge pixels
     * repeated beyond the border; a running sum keeps each pixel at constant cost.
     */
    private fun boxBlur(
        source: IntArray,
        target: IntArray,
        width: Int,
        height: Int,
        radius: Int,
        horizontal: Boolean,
    ) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Radius 2 gives a window of 5 pixels.
        val window = radius * 2 + 1
        for (line in 0 until lines) {
            fun index(position: Int): Int {
                val clamped = position.coerceIn(0, length - 1)
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            var sumA = 0
            var sumR = 0
            var sumG = 0
            var sumB = 0
            // This seeds the sum for position 0; offsets below 0 clamp to the first pixel, so the
            // edge counts several times.
            for (offset in -radius..radius) {
                val pixel = source[index(offset)]
                // ushr keeps alpha unsigned; shr would make it negative for pixels with alpha
                // above 127.
                sumA += pixel ushr 24
                sumR += (pixel shr 16) and 0xFF
                sumG += (pixel shr 8) and 0xFF
                sumB += pixel and 0xFF
            }
            for (position in 0 until length) {
                // Integer division truncates, so a channel can lose up to one per pass.
                target[index(position)] =
                    ((sumA / window) shl 24) or ((sumR / window) shl 16) or ((sumG / window) shl 8) or (sumB / window)
                // This slides the window by one: the pixel at position - radius leaves and the one
                // at position + radius + 1 enters.
                val leaving = source[index(position - radius)]
                val entering = source[index(position + radius + 1)]
                sumA += (entering ushr 24) - (leaving ushr 24)
                sumR += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
                sumG += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
                sumB += (entering and 0xFF) - (leaving and 0xFF)
            }
        }
    }

    private companion object {
        const val PASSES = 3
    }
}
