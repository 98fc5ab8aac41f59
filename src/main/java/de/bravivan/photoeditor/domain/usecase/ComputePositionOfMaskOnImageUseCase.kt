package de.bravivan.photoeditor.domain.usecase

import android.graphics.Rect
import de.bravivan.photoeditor.domain.model.MaskDimensions
import graphics.RectFactory
import kotlin.math.max

/**
 * Maps the mask from view pixels to bitmap pixels by dividing by scale; top and left are clamped
 * at 0 and the mask size in bitmap pixels is kept.
 */
class ComputePositionOfMaskOnImageUseCase(private val rectFactory: RectFactory) {
    fun compute(
        imageTop: Float,
        imageLeft: Float,
        maskDimensions: MaskDimensions,
        scale: Float,
    ): Rect {
        val top = max(0f, (maskDimensions.verticalPadding - imageTop) / scale)
        val left = max(0f, (maskDimensions.horizontalPadding - imageLeft) / scale)
        val right = left + maskDimensions.width / scale
        val bottom = top + maskDimensions.height / scale
        return rectFactory.toRect(rectFactory.create(top, left, right, bottom))
    }
}
