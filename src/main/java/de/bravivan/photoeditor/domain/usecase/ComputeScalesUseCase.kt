/*
 * Combines both scale steps. It first gets the zoom limits for the image, as rotated, against the
 * mask. It then passes their minimum into the initial-scale step, so the starting zoom fits the
 * view but never goes below that minimum.
 */
package de.bravivan.photoeditor.domain.usecase

import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.domain.model.ScaleResult

class ComputeScalesUseCase(
    private val computeScaleLevelsUseCase: ComputeScaleLevelsUseCase,
    private val computeInitialScaleUseCase: ComputeInitialScaleUseCase
) {
    fun compute(
        imageWidth: Int,
        imageHeight: Int,
        rotation: Int,
        maskDimensions: MaskDimensions,
        viewWidth: Int,
        viewHeight: Int
    ): ScaleResult {
        val scaleLevels = computeScaleLevelsUseCase.compute(imageWidth, imageHeight, rotation, maskDimensions)
        // This step gets the unrotated image sizes, while the levels step swaps them for 90 and
        // 270 degrees.
        val initialScale = computeInitialScaleUseCase.compute(scaleLevels.minimumScale, imageWidth, imageHeight, viewWidth, viewHeight)

        return ScaleResult(scaleLevels, initialScale)
    }
}
