package de.bravivan.photoeditor.domain.usecase

import android.graphics.Bitmap
import app.auth.factory2.BitmapOps
import de.bravivan.photoeditor.domain.model.MaskDimensions
import graphics.CanvasFactory
import graphics.ColorFilterFactory
import graphics.PaintFactory

/**
 * Turns the edited photo into the bitmap to upload: rotated, cut to the mask, then brightness and
 * contrast applied to the cut part only.
 */
class EditAndCropBitmapUseCase(
    private val bitmapFactory: BitmapOps,
    private val canvasFactory: CanvasFactory,
    private val colorFilterFactory: ColorFilterFactory,
    private val computePositionOfMaskOnImageUseCase: ComputePositionOfMaskOnImageUseCase,
    private val paintFactory: PaintFactory,
) {
    fun createBitmap(
        bitmap: Bitmap,
        rotationDegree: Int,
        brightnessAmount: Float,
        contrastAmount: Float,
        offsetX: Float,
        offsetY: Float,
        maskDimensions: MaskDimensions,
        zoom: Float,
    ): Bitmap {
        val rotated = bitmapFactory.rotate(bitmap, rotationDegree.toFloat())
        val rect = computePositionOfMaskOnImageUseCase.compute(offsetY, offsetX, maskDimensions, zoom)
        val cropped = bitmapFactory.crop(rotated, rect.left, rect.top, rect.width(), rect.height())
        // Draws into a new bitmap of the same size and config; the paint's filter does the adjusting.
        val result = bitmapFactory.createBlank(cropped.width, cropped.height, cropped.config)
        canvasFactory.create(result)
            .drawBitmap(cropped, 0f, 0f, paintFactory.create(colorFilterFactory.create(brightnessAmount, contrastAmount)))
        return result
    }
}
