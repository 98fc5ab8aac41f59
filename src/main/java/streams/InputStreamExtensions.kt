package streams

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the rest of the stream on the IO dispatcher; the caller still closes the stream.
 */
suspend fun InputStream.readBytesAsync(): ByteArray =
    withContext(Dispatchers.IO) {
        // The blocking read runs off the caller's thread, and it loads the whole stream into
        // memory.
        readBytes()
    }
