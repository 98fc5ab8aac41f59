/*
 * Decodes an image file into a Bitmap and sorts the outcome by file size. Files under 10 KiB are
 * rejected, and files over 10 MiB are returned as too large along with the decoded bitmap.
 */
package de.bravivan.photoupload.domain.usecase

import android.graphics.Bitmap
import de.bravivan.contract.photoupload.domain.model.Result
import bitmap.BitmapDecoder
import java.io.File

class LoadBitmapFromFileUsecase(private val bitmapDecoder: BitmapDecoder) {

    suspend operator fun invoke(
        file: File?
    ): Result {
        if (file == null) return Result.Error.Unknown

        val fileSize = file.length()
        var bitmap: Bitmap? = bitmapDecoder.decode(file)

        return when {
            // The size check comes first, so a 5,000-byte file gives ImageLowResolution even when
            // decoding succeeded.
            fileSize < 10 * 1024 -> Result.Error.ImageLowResolution
            fileSize > 10 * 1024 * 1024 && bitmap != null -> Result.Error.ImageTooLarge(bitmap)
            bitmap != null -> Result.Success(bitmap)
            else -> Result.Error.Unknown
        }
    }
}
