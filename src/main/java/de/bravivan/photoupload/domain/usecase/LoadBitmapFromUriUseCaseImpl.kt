/*
 * Measures the byte size of the content behind a Uri, decodes it into a bitmap by the path
 * imageSource selects, then classifies both outcomes into a Result. Sizing reads the content
 * through its own stream, separate from decoding.
 */
package de.bravivan.photoupload.domain.usecase

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toFile
import app.core.contentresolver.openInputStreamAsync
import crash.reporting.Logger as CrashManager
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.Result
import de.bravivan.contract.photoupload.domain.model.Result.Error.ImageLowResolution
import de.bravivan.contract.photoupload.domain.model.Result.Error.ImageTooLarge
import de.bravivan.contract.photoupload.domain.model.Result.Error.Unknown
import de.bravivan.contract.photoupload.domain.model.Result.Success
import de.bravivan.contract.photoupload.domain.usecase.LoadBitmapFromUriUseCase
import bitmap.BitmapDecoder
import app.logging2.Logger
import streams.readBytesAsync

class LoadBitmapFromUriUseCaseImpl(
    private val bitmapDecoder: BitmapDecoder,
    private val contentResolver: ContentResolver,
    private val crashManager: CrashManager
) : LoadBitmapFromUriUseCase {

    // Size in bytes of the content behind this Uri: 0 if no stream could be opened, null if reading failed.
    private suspend fun Uri.getImageSize(): Int? = try {
        // Reads the whole stream into memory only to count its bytes; use closes the stream
        // afterwards.
        contentResolver.openInputStreamAsync(this)?.use { stream ->
            val bytes = stream.readBytesAsync()
            bytes.size
        } ?: 0
    } catch (e: Exception) {
        Logger.reportError(e)
        crashManager.logException(e)
        null
    }

    override suspend fun invoke(uri: Uri, imageSource: ImageSource): Result {
        val size = (uri ?: return Unknown).getImageSize()

        val decodedImage = when (imageSource) {
            ImageSource.FILE -> bitmapDecoder.decodeFile(uri.toFile())
            ImageSource.URI -> bitmapDecoder.safeDecodeUri(contentResolver, uri)
        }

        // Branch order decides the outcome: a failed size read wins, then the low and high byte
        // limits, then decode success.
        return when {
            size == null -> Unknown
            // A size of 0, meaning no stream could be opened, also lands here, even when decoding
            // succeeded.
            size < 10 * 1024 -> ImageLowResolution
            // Above 10485760 bytes the decoded bitmap travels inside ImageTooLarge; a 12 MB image
            // that failed to decode falls through to Unknown.
            size > 10 * 1024 * 1024 && decodedImage != null -> ImageTooLarge(decodedImage)
            decodedImage != null -> Success(decodedImage)
            else -> Unknown
        }
    }
}
