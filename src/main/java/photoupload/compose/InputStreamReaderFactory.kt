package photoupload.compose

import java.io.InputStream
import image.InputStreamReader2

/**
 * Wraps stream construction so callers can replace it where a real reader is unwanted.
 */
class InputStreamReaderFactory {

    fun create(inputStream: InputStream): InputStreamReader2 =
        InputStreamReader2(inputStream)
}
