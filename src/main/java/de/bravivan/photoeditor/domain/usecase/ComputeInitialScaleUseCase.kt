/*
 * Computes a starting zoom that fits the whole image inside the view, then raises it to the given
 * minimum so it never falls below the lowest allowed zoom.
 */
package de.bravivan.photoeditor.domain.usecase

import kotlin.math.max
import kotlin.math.min

class ComputeInitialScaleUseCase {

    private fun computeInitialScale(imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int): Float {
        val scaleY = viewHeight.toFloat() / imageHeight
        val scaleX = viewWidth.toFloat() / imageWidth

        // The smaller ratio fits both sides: an image of 4000x3000 in a 1000x1000 view gives
        // min(0.333, 0.25) = 0.25.
        return min(scaleY, scaleX)
    }

    fun compute(
        minimumScale: Float,
        imageWidth: Int,
        imageHeight: Int,
        viewWidth: Int,
        viewHeight: Int
    ): Float {
        val initialScale = computeInitialScale(imageWidth, imageHeight, viewWidth, viewHeight)
        return max(initialScale, minimumScale)
    }
}
