/*
 * A Coil transformation that crops the largest centered square from a bitmap and recycles the
 * source bitmap when a new one was made.
 */
package de.bravivan.imageloading.domain.processing.transformation

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class SquareTransformation : Transformation {

  override val cacheKey: String
    get() = "squareTransformation()"

  override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
    // For example, 400x300 gives a square of 300, offsetX 50 and offsetY 0, so 50 pixels are cut
    // from each side.
    val squareSize = bitmap.width.coerceAtMost(bitmap.height)

    val offsetX = (bitmap.width - squareSize) / 2
    val offsetY = (bitmap.height - squareSize) / 2

    val squaredBitmap = Bitmap.createBitmap(bitmap, offsetX, offsetY, squareSize, squareSize)
    // createBitmap may return the source itself when the crop covers all of it. Recycling only a
    // distinct result keeps the returned bitmap usable.
    if (squaredBitmap != bitmap) bitmap.recycle()

    return squaredBitmap
  }
}
