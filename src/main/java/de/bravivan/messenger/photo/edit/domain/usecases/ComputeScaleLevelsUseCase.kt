/*
 * Derives three zoom levels from the smallest scale at which the image just covers the mask on
 * both axes. For quarter-turn rotations the image's sides are swapped first, and the higher levels
 * are exact multiples of that base.
 */
package de.bravivan.messenger.photo.edit.domain.usecases

import de.bravivan.messenger.photo.edit.data.model.MaskDimensions
import de.bravivan.messenger.photo.edit.data.model.ScaleLevels
import kotlin.math.max

class ComputeScaleLevelsUseCase() {
    // Rotations of 90 or 270 degrees swap the image's width and height
    private fun isImageInLandscapeMode(rotation: Int) = ((rotation / 90) % 2 != 0)

    fun compute(imageWidth: Int, imageHeight: Int, rotation: Int, maskDimensions: MaskDimensions): ScaleLevels {
        val width: Int
        val height: Int
        if (isImageInLandscapeMode(rotation)) {
            height = imageWidth
            width = imageHeight
        } else {
            width = imageWidth
            height = imageHeight
        }
        // max makes both sides cover the mask. For example, a 600x900 mask on a 1200x1200 image
        // gives max(0.75, 0.5) = 0.75, so the levels are 0.75, 1.5 and 2.25.
        val one =
            max(
                maskDimensions.height.toFloat() / height,
                maskDimensions.width.toFloat() / width,
            )
        return ScaleLevels(one, 2 * one, 3 * one)
    }
}
