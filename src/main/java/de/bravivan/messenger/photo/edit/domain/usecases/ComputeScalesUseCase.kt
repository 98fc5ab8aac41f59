/*
 * Computes the zoom levels first, then passes their minimum into the fit-to-view calculation. The
 * resulting starting scale is therefore never below the scale at which the image covers the mask,
 * and both values are returned together.
 */
package de.bravivan.messenger.photo.edit.domain.usecases

import de.bravivan.messenger.photo.edit.data.model.MaskDimensions
import de.bravivan.messenger.photo.edit.data.model.ScaleResult

class ComputeScalesUseCase(private val computeScaleLevelsUseCase: ComputeScaleLevelsUseCase, private val computeInitialScaleUseCase: ComputeInitialScaleUseCase) {
    fun compute(
        imageWidth: Int,
        imageHeight: Int,
        rotation: Int,
        maskDimensions: MaskDimensions,
        viewWidth: Int,
        viewHeight: Int,
    ): ScaleResult {
        val level = computeScaleLevelsUseCase.compute(imageWidth, imageHeight, rotation, maskDimensions)
        // The fit-to-view step gets the image width and height as given, without the rotation swap
        // that the levels calculation applies.
        val scale = computeInitialScaleUseCase.compute(level.minimumScale, imageWidth, imageHeight, viewWidth, viewHeight)
        return ScaleResult(level, scale)
    }
}
