/*
 * Abstracts a kotlinx serialization format for Retrofit: it looks up serializers by reflected Java
 * type in the format's module, decodes response bodies and encodes request bodies. The sealed
 * hierarchy has one string-based implementation, which reads the whole body into a String before
 * decoding.
 */
package retrofit.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

sealed class SerializationBodyConverter {

    /**
     * Looks up by java.lang.reflect.Type, so generic types such as List<Foo> resolve; the module
     * lookup throws when no serializer is known for the type.
     */
    fun serializerFor(type: Type): KSerializer<Any> = serializersModule().serializersModule.serializer(type)

    @Throws(IOException::class)
    abstract fun <T> decodeFrom(
        loader: DeserializationStrategy<T>,
        body: ResponseBody
    ): T

    abstract fun <T> toRequestBody(
        contentType: MediaType,
        saver: SerializationStrategy<T>,
        value: T
    ): RequestBody

    protected abstract fun serializersModule(): SerialFormat

    class StringFormatBodyConverter(private val format: StringFormat) : SerializationBodyConverter() {
        @Throws(IOException::class)
        override fun <T> decodeFrom(
            loader: DeserializationStrategy<T>,
            body: ResponseBody
        ): T {
            // string() reads the entire body into memory and closes it, so a large response is
            // fully buffered before parsing starts.
            val stringBody = body.string()
            return format.decodeFromString(loader, stringBody)
        }

        override fun <T> toRequestBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            val string = format.encodeToString(saver, value)
            // With this OkHttp overload, the charset comes from the content type, and UTF-8 is
            // used when none is given.
            return RequestBody.create(contentType, string)
        }

        override fun serializersModule(): StringFormat {
            return format
        }

    }

}
