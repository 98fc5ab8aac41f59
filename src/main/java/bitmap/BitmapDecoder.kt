package bitmap

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Decodes the photos the user picks or takes. A file or stream that is no image, can't be opened
 * or doesn't fit in memory gives null instead of throwing.
 */
class BitmapDecoder {

    fun decodeFile(file: File): Bitmap? = safely { BitmapFactory.decodeFile(file.absolutePath) }

    fun safeDecodeUri(contentResolver: ContentResolver, uri: Uri): Bitmap? = safely {
        // A provider that yields no stream gives null; use closes the stream even when decoding
        // throws.
        contentResolver.openInputStream(uri)?.use { stream -> BitmapFactory.decodeStream(stream) }
    }

    private inline fun safely(decode: () -> Bitmap?): Bitmap? = try {
        decode()
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}
