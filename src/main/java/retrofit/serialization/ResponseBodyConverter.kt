/*
 * Retrofit response converter that passes each body to SerializationBodyConverter.decodeFrom with
 * the deserializer resolved for the method's return type; decoding exceptions are not caught here.
 */
package retrofit.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerializationBodyConverter
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody) = serializer.decodeFrom(loader, value)
}
