/*
 * Derives zoom limits from the image size and rotation so the scaled image covers the mask. The
 * minimum is the larger mask-to-image ratio, and medium and maximum are two and three times it.
 */
package de.bravivan.photoeditor.domain.usecase

import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.model.ScaleLevels
import kotlin.math.max

class ComputeScaleLevelsUseCase {
    /**
     * Odd multiples of 90 swap the axes: 90 or 270 give true, 0 or 180 give false, and -90 gives
     * -1 % 2 = -1, so also true.
     */
    private fun isImageInLandscapeMode(rotation: Int) = (rotation / 90) % 2 != 0

    fun compute(imageWidth: Int, imageHeight: Int, rotation: Int, maskDimensions: MaskDimensions): ScaleLevels {
        val inLandscape = isImageInLandscapeMode(rotation)
        val width = if (inLandscape) imageHeight else imageWidth
        val height = if (inLandscape) imageWidth else imageHeight
        val scaleToWidth = maskDimensions.width.toFloat() / width
        val scaleToHeight = maskDimensions.height.toFloat() / height

        // The larger ratio makes both sides cover the mask: a 600x900 mask over a 1200x1200 image
        // gives max(0.5, 0.75) = 0.75.
        val minimumScale = max(scaleToWidth, scaleToHeight)

        return ScaleLevels(
            minimumScale = minimumScale,
            mediumScale = minimumScale * 2,
            maximumScale = minimumScale * 3
        )
    }
}
