package app.network.result

import okhttp3.Response
import java.nio.charset.Charset

/**
 * Buffers the whole response body and reads a copy of it with the default charset.
 */
fun Response.readBodyAsString(): String? {
    val source = this.body?.source()
    // Long.MAX_VALUE asks for the whole body to be buffered before reading.
    source?.request(Long.MAX_VALUE)
    // Reading a clone leaves the buffer intact for later consumers.
    return source?.buffer
        ?.clone()
        ?.readString(Charset.defaultCharset())
}
