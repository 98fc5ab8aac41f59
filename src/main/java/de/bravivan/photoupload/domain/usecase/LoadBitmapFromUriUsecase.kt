/*
 * Turns a Uri into a classified Result. It reads the stream once to count its bytes, decodes the
 * bitmap the way the source says, scales it down, and then picks the outcome from the byte count
 * and whether decoding gave a bitmap.
 */
package de.bravivan.photoupload.domain.usecase

import android.content.ContentResolver
import android.net.Uri
import bitmaputils.scaleDown
import crashreporting.CrashManager
import de.bravivan.photoupload.domain.ImageSource
import de.bravivan.photoupload.domain.model.Result
import imagedecoding.BitmapDecoder
import timber.log.Timber
import uriutils.toFile

class LoadBitmapFromUriUsecase(
    private val bitmapDecoder: BitmapDecoder,
    private val contentResolver: ContentResolver,
    private val crashManager: CrashManager
) {
    /**
     * Counts bytes by reading the whole stream. A null stream gives 0, and any exception is logged
     * and gives null.
     */
    private fun getImageSize(uri: Uri): Int? {
        return try {
            contentResolver.openInputStream(uri)?.use {
                it.readBytes().size
            } ?: 0
        } catch(exception: Exception) {
            Timber.d(exception)
            crashManager.logException(exception)
            return null
        }
    }

    operator fun invoke(uri: Uri?, source: ImageSource): Result {
        uri ?: return Result.Error.Unknown

        val sizeOfImage = getImageSize(uri)
        val decodedBitmap = when(source) {
            ImageSource.FILE -> bitmapDecoder.decodeFromFile(uri.toFile())
            ImageSource.URI -> bitmapDecoder.decodeFromUri(contentResolver, uri)
        }

        val scaledBitmap = decodedBitmap.scaleDown()

        // The size checks come first. A 12 MB image that decodes returns ImageTooLarge, one that
        // fails to decode returns Unknown, and a count of 0 returns ImageLowResolution even when a
        // bitmap was decoded.
        return when {
            sizeOfImage == null -> Result.Error.Unknown
            // below 10 KB
            sizeOfImage < 10240 -> Result.Error.ImageLowResolution
            // above 10 MB
            sizeOfImage > 10485760 && scaledBitmap != null -> Result.Error.ImageTooLarge(scaledBitmap)
            scaledBitmap != null -> Result.Success(scaledBitmap)
            else -> Result.Error.Unknown
        }
    }
}
