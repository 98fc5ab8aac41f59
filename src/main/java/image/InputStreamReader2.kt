package image

import android.media.ExifInterface
import java.io.InputStream

/**
 * Reads the EXIF attributes of an image from its stream (the stream stays open; the caller closes
 * it).
 */
class InputStreamReader2(inputStream: InputStream) {

    /**
     * ExifInterface reads the attributes here when it is built; a stream it cannot read throws
     * IOException at construction.
     */
    private val exifInterface = ExifInterface(inputStream)

    /**
     * The attribute's value, or null when the image doesn't carry it.
     */
    fun getAttribute(tag: String): String? = exifInterface.getAttribute(tag)
}
