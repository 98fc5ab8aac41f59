/*
 * Builds the final edited bitmap in three passes. First the source is scaled, then the mask area
 * is cut out using ComputePositionOfMaskOnImageUseCase, and last the crop is redrawn through a
 * brightness and contrast color filter. Because the adjustment runs after cropping, the filter
 * pass only covers the cropped pixels.
 */
package de.bravivan.messenger.photo.edit.domain.usecases

import android.graphics.Bitmap
import android.graphics.Rect
import bitmaps.BitmapFactory
import de.bravivan.messenger.photo.edit.data.model.MaskDimensions
import drawing.CanvasFactory
import drawing.ColorFilterFactory
import drawing.PaintFactory

class EditAndCropBitmapUseCase(
    private val bitmapFactory: BitmapFactory,
    private val canvasFactory: CanvasFactory,
    private val colorFilterFactory: ColorFilterFactory,
    private val computePositionOfMaskOnImageUseCase: ComputePositionOfMaskOnImageUseCase,
    private val paintFactory: PaintFactory,
) {
    /**
     * Creates a new bitmap with the same size and config and draws the input onto it at the origin
     * through a paint that carries the color filter. Every pixel is filtered into the new bitmap,
     * and the input bitmap is not drawn to.
     */
    private fun adjustBrightnessAndContrast(bitmap: Bitmap, brightness: Float, contrast: Float): Bitmap {
        val result = bitmapFactory.create(bitmap.width, bitmap.height, bitmap.config)
        val canvas = canvasFactory.create(result)

        canvas.drawBitmap(
            bitmap,
            0f,
            0f,
            paintFactory.create(colorFilterFactory.create(brightness, contrast)),
        )

        return result
    }

    private fun calculatePositionAndSizeOfMaskInBitmap(
        imageTop: Float,
        imageLeft: Float,
        dimensions: MaskDimensions,
        scale: Float,
    ): Rect = computePositionOfMaskOnImageUseCase.compute(imageTop, imageLeft, dimensions, scale)

    /**
     * Converts the Rect's edges into the origin-plus-size form the crop takes. For example, left
     * 25, top 10, right 325 and bottom 460 give a crop at (25, 10) of size 300x450.
     */
    private fun cropImage(bitmap: Bitmap, rect: Rect): Bitmap {
        val x = rect.left
        val y = rect.top
        val width = rect.right - x
        val height = rect.bottom - y

        return bitmapFactory.crop(bitmap, x, y, width, height)
    }

    private fun cropMaskFromImage(
        bitmap: Bitmap,
        imageTop: Float,
        imageLeft: Float,
        dimensions: MaskDimensions,
        scale: Float,
    ): Bitmap = cropImage(bitmap, calculatePositionAndSizeOfMaskInBitmap(imageTop, imageLeft, dimensions, scale))

    fun createBitmap(
        source: Bitmap,
        sourceScale: Float,
        brightness: Float,
        contrast: Float,
        imageTop: Float,
        imageLeft: Float,
        maskDimensions: MaskDimensions,
        maskScale: Float,
    ): Bitmap {
        // The crop rectangle is applied to this scaled bitmap, so imageTop, imageLeft and
        // maskScale are read in its pixel grid rather than the source's.
        val scaledBitmap = bitmapFactory.scale(source, sourceScale)
        val croppedBitmap = cropMaskFromImage(scaledBitmap, imageTop, imageLeft, maskDimensions, maskScale)
        val adjustedBitmap =
            adjustBrightnessAndContrast(
                croppedBitmap,
                brightness,
                contrast,
            )

        return adjustedBitmap
    }
}
