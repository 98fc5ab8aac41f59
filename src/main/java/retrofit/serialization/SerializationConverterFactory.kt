/*
 * Connects the body converter to Retrofit: for each request or response type it is asked about, it
 * resolves a serializer and returns a converter bound to it. The lookup thus runs when the
 * converter is created, not on each conversion.
 */
package retrofit.serialization

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerializationBodyConverter
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // A converter is always returned and never null, so every body type is claimed here and an
        // unsupported type fails during the lookup.
        val saver = serializer.serializerFor(type)
        @Suppress("UNCHECKED_CAST")
        return RequestBodyConverter(contentType, saver, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The KSerializer<Any> resolved here also serves as the deserializer for whatever type
        // Retrofit asked about.
        val loader = serializer.serializerFor(type)
        @Suppress("UNCHECKED_CAST")
        return ResponseBodyConverter(loader, serializer)
    }

}
