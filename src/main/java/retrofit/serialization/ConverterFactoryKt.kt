/*
 * Wraps any kotlinx StringFormat, such as Json, in a Retrofit converter factory that tags request
 * bodies with the given content type.
 */
package retrofit.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory {
    return SerializationConverterFactory(contentType, SerializationBodyConverter.StringFormatBodyConverter(this))
}
