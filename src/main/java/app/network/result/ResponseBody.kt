package app.network.result

import RC.D_2
import java.nio.charset.Charset

/**
 * Buffers the whole response body and reads a copy of it with the default charset.
 */
fun D_2.readBodyAsString(): String? {
    val source = this.a()?.source()
    // Long.MAX_VALUE asks for the whole body to be buffered before reading.
    source?.U(Long.MAX_VALUE)
    // Reading a clone leaves the buffer intact for later consumers.
    return source?.c()
        ?.clone()
        ?.P0(Charset.defaultCharset())
}
