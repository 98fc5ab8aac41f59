/*
 * Retrofit request converter that hands each value to the shared SerializationBodyConverter,
 * together with the serializer the factory resolved for the parameter type and the factory's
 * content type.
 */
package retrofit.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: SerializationBodyConverter
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = serializer.toRequestBody(contentType, saver, value)
}
