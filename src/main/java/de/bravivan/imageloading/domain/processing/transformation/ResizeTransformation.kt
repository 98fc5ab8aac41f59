/*
 * A Coil transformation that scales a bitmap to a fixed width and height. Its cache key includes
 * both dimensions.
 */
package de.bravivan.imageloading.domain.processing.transformation

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class ResizeTransformation(
    private val newWidth: Int,
    private val newHeight: Int,
) :
    Transformation {

  /**
   * The cache key depends on the target width and height.
   */
  override val cacheKey: String
    get() = "resizeTransformation($newWidth,$newHeight)"

  override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {

    // Scales only when both dimensions are positive, so (0, 200) returns the input unchanged. The
    // Coil size argument is ignored, and filtering is on.
    if (newWidth > 0 && newHeight > 0) {
      return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
    return bitmap
  }
}
