/*
 * Maps the mask's on-screen cutout into a pixel rectangle on the image. The offset of each edge is
 * the mask padding minus the image's on-screen offset, divided by the scale and clamped at zero.
 * The far edge is that offset plus the mask size divided by the scale. The result is passed
 * through RectFactory to get an integer Rect.
 */
package de.bravivan.messenger.photo.edit.domain.usecases

import android.graphics.Rect
import de.bravivan.messenger.photo.edit.data.model.MaskDimensions
import drawing.RectFactory
import kotlin.math.max

class ComputePositionOfMaskOnImageUseCase(private val rectFactory: RectFactory) {
    /**
     * Called with the already computed top, not the image's top, so the bottom lies the mask
     * height divided by scale below the top edge of the crop.
     */
    private fun computeBottom(imageTop: Float, dimensions: MaskDimensions, scale: Float) = imageTop + dimensions.height / scale
    /**
     * Example: padding 64, imageLeft 14, scale 2 gives (64 - 14) / 2 = 25. If the image starts
     * right of the padding, the difference is negative and is clamped to 0.
     */
    private fun computeLeft(
        imageLeft: Float,
        dimensions: MaskDimensions,
        scale: Float,
    ) = max(0f, (dimensions.horizontalPadding - imageLeft) / scale)
    private fun computeRight(left: Float, dimensions: MaskDimensions, scale: Float) = left + dimensions.width / scale
    private fun computeTop(
        imageTop: Float,
        dimensions: MaskDimensions,
        scale: Float,
    ) = max(0f, (dimensions.verticalPadding - imageTop) / scale)

    fun compute(
        imageTop: Float,
        imageLeft: Float,
        maskDimensions: MaskDimensions,
        scale: Float,
    ): Rect {
        val top = computeTop(imageTop, maskDimensions, scale)
        val left = computeLeft(imageLeft, maskDimensions, scale)
        val right = computeRight(left, maskDimensions, scale)
        val bottom = computeBottom(top, maskDimensions, scale)
        val rectF = rectFactory.create(top, left, right, bottom)
        return rectFactory.toRect(rectF)
    }
}
