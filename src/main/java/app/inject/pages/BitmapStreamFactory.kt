package app.inject.pages

import android.graphics.Bitmap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Encodes a bitmap as JPEG and hands the bytes out as a stream for the photo upload. The whole
 * image is encoded at once, so the stream can be read after the bitmap is recycled.
 */
class BitmapStreamFactory {

    fun create(bitmap: Bitmap): InputStream {
        val outputStream = ByteArrayOutputStream()
        // Quality 90 of 100. Any transparency in the bitmap is lost, since JPEG has no alpha
        // channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream)
        return ByteArrayInputStream(outputStream.toByteArray())
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
