/*
 * Computes the zoom at which the whole image fits inside the view, using the smaller of the two
 * side ratios, and never returns less than the given minimum scale.
 */
package de.bravivan.messenger.photo.edit.domain.usecases

import kotlin.math.max
import kotlin.math.min

class ComputeInitialScaleUseCase() {
    private fun computeInitialScale(imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int): Float =
        min(viewHeight.toFloat() / imageHeight.toFloat(), viewWidth.toFloat() / imageWidth.toFloat())

    /**
     * Example: a 2000x1000 image in a 1000x1000 view gives min(1.0, 0.5) = 0.5, and a minimum of
     * 0.8 raises the result to 0.8.
     */
    fun compute(minimumScale: Float, imageWidth: Int, imageHeight: Int, viewWidth: Int, viewHeight: Int): Float =
        max(computeInitialScale(imageWidth, imageHeight, viewWidth, viewHeight), minimumScale)
}
