/*
 * Builds an ExifInterface over a given stream, so callers can read the image's EXIF metadata
 * through an injectable factory.
 */
package photoupload.compose

import java.io.InputStream
import android.media.ExifInterface

class InputStreamReaderFactory {

    fun create(inputStream: InputStream): ExifInterface =
        ExifInterface(inputStream)
}
