package app.injection.factories

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import de.bravivan.core.models.Result
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Cuts out of a bitmap the part that the photo card shows. The card draws the bitmap fitted
 * inside the mask (never enlarged) and centred, moves it by [Offset] and then scales it by the
 * given scale around the mask centre; the visible part of the bitmap is what lies under the mask.
 */
class BitmapCropper {

    fun crop(scale: Float, offset: Offset, maskSize: Size, bitmap: Bitmap): Result<Bitmap> {
        // A zero or negative scale or size would divide by zero or give an empty crop below.
        if (scale <= 0f || maskSize.width <= 0f || maskSize.height <= 0f || bitmap.width <= 0 || bitmap.height <= 0) {
            return Result.Error(IllegalArgumentException("Nothing to crop: scale $scale, mask $maskSize"))
        }
        // The fit factor of ContentScale.Inside: scales down to fit the mask, never up.
        val fitScale = min(1f, min(maskSize.width / bitmap.width, maskSize.height / bitmap.height))
        val fittedWidth = bitmap.width * fitScale
        val fittedHeight = bitmap.height * fitScale
        // Mask corner (0, 0) in the unscaled layout, undoing the scale around the mask centre.
        val layoutLeft = maskSize.width / 2f - maskSize.width / (2f * scale)
        val layoutTop = maskSize.height / 2f - maskSize.height / (2f * scale)
        // The same point in bitmap pixels, undoing the offset, the centring and the fit.
        val left = (layoutLeft - offset.x - (maskSize.width - fittedWidth) / 2f) / fitScale
        val top = (layoutTop - offset.y - (maskSize.height - fittedHeight) / 2f) / fitScale
        // Example: a 300×300 mask, a 600×600 bitmap and scale 2 give fitScale 0.5 and a 300×300
        // pixel crop.
        val width = maskSize.width / (scale * fitScale)
        val height = maskSize.height / (scale * fitScale)

        // Kept inside the bitmap, so a mask reaching past the image edge crops only the image.
        val x = max(0, left.roundToInt()).coerceAtMost(bitmap.width - 1)
        val y = max(0, top.roundToInt()).coerceAtMost(bitmap.height - 1)
        // At least one pixel and no wider than what lies right of x, so createBitmap always gets a
        // rectangle inside the bitmap.
        val cropWidth = width.roundToInt().coerceIn(1, bitmap.width - x)
        val cropHeight = height.roundToInt().coerceIn(1, bitmap.height - y)
        // Running out of memory on a large photo is returned as an error rather than thrown.
        return try {
            Result.Success(Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight))
        } catch (e: IllegalArgumentException) {
            Result.Error(e)
        } catch (e: OutOfMemoryError) {
            Result.Error(e)
        }
    }
}
