/*
 * Fits a box to a bitmap's aspect ratio by shrinking one side of the given size, optionally
 * swapping the width and height of both first.
 */
package photoeditor.util

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap

object BitmapFitCalculator {

    /**
     * Shrinks the packed [size] along one axis so that it keeps the aspect ratio of [imageBitmap].
     */
    fun fitSize(imageBitmap: ImageBitmap, size: Size, flipped: Boolean): Size {
        val imageWidth: Int
        val imageHeight: Int
        var targetWidth: Float
        var targetHeight: Float
        // When flipped, both the image axes and the target axes are swapped, and the result stays
        // in swapped axes.
        if (flipped) {
            imageWidth = imageBitmap.height
            imageHeight = imageBitmap.width
            targetWidth = size.height
            targetHeight = size.width
        } else {
            imageWidth = imageBitmap.width
            imageHeight = imageBitmap.height
            targetWidth = size.width
            targetHeight = size.height
        }

        val imageRatio: Float = imageWidth.toFloat() / imageHeight
        val canvasRatio: Float = targetWidth / targetHeight

        // A wider image than the box keeps the box width: a 400x200 image (ratio 2) in a 300x300
        // box (ratio 1) gives 300x150.
        if (imageRatio > canvasRatio) {
            targetHeight = targetWidth / imageRatio
        } else {
            targetWidth = targetHeight * imageRatio
        }

        return Size(targetWidth, targetHeight)
    }
}
