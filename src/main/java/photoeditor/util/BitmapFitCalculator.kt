package photoeditor.util

import r0.m_2
import r0.n_2
import s0.P0_2

object BitmapFitCalculator {

    /**
     * Shrinks the packed [size] along one axis so that it keeps the aspect ratio of [imageBitmap].
     */
    fun fitSize(imageBitmap: P0_2, size: Long, flipped: Boolean): Long {
        val imageWidth: Int
        val imageHeight: Int
        var targetWidth: Float
        var targetHeight: Float
        // Swaps the image and target axes together, so the comparison stays consistent for either
        // orientation.
        if (flipped) {
            imageWidth = imageBitmap.b()
            imageHeight = imageBitmap.c()
            targetWidth = m_2.i(size)
            targetHeight = m_2.k(size)
        } else {
            imageWidth = imageBitmap.c()
            imageHeight = imageBitmap.b()
            targetWidth = m_2.k(size)
            targetHeight = m_2.i(size)
        }

        // Width over height of the image in the chosen orientation, e.g. 400 by 200 gives 2.0.
        val imageRatio: Float = imageWidth.toFloat() / imageHeight
        val canvasRatio: Float = targetWidth / targetHeight

        // The image is wider than the target box, so width is kept and height shrinks; otherwise
        // height is kept and width shrinks. Example: ratio 2.0 in a 300 by 300 box gives 300 by
        // 150.
        if (imageRatio > canvasRatio) {
            targetHeight = targetWidth / imageRatio
        } else {
            targetWidth = targetHeight * imageRatio
        }

        return n_2.a(targetWidth, targetHeight)
    }
}
