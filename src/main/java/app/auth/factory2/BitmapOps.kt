/*
 * Thin instance wrappers over Bitmap's static creation calls for scaling, rotating, cropping and
 * allocating blank bitmaps; rotation takes a fresh Matrix from the injected MatrixFactory on each
 * call.
 */
package app.auth.factory2

import android.graphics.Bitmap

/**
 * Wraps static factory methods of android.graphics.Bitmap.
 */
class BitmapOps(private val matrixFactory: MatrixFactory) {
    fun scale(image: Bitmap, width: Int, height: Int, filter: Boolean): Bitmap {
        return Bitmap.createScaledBitmap(image, width, height, filter)
    }

    fun rotate(source: Bitmap, degrees: Float): Bitmap {
        val matrix = matrixFactory.create()
        matrix.postRotate(degrees)
        // Zero offsets with the source's full width and height rotate the whole image, and filter
        // true smooths the rotated pixels.
        return Bitmap.createBitmap(source, DEFAULT_INDEX, DEFAULT_INDEX, source.width, source.height, matrix, true)
    }

    fun crop(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        // The rectangle must lie inside source, or Bitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(source, x, y, width, height)
    }

    fun createBlank(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
