package serialization

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/**
 * Reads and writes a [Date] as an RFC 3339 / ISO 8601 timestamp string (e.g.
 * "2024-05-01T12:30:00.000Z"), the same format as Moshi's Rfc3339DateJsonAdapter, which does the
 * parsing and formatting here.
 */
object DateSerializer : KSerializer<Date> {

    private val rfc3339 = Rfc3339DateJsonAdapter()

    /**
     * A primitive string descriptor, so formats write the date as a plain string, not an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("serialization.DateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        // The adapter writes the timestamp as a string, which is what the cast relies on.
        encoder.encodeString(rfc3339.toJsonValue(value) as String)
    }

    override fun deserialize(decoder: Decoder): Date {
        val text = decoder.decodeString()
        // A null from the adapter is rejected as well, since the declared return type is a
        // non-null Date.
        return try {
            rfc3339.fromJsonValue(text)
        } catch (e: Exception) {
            // Parse failures become a SerializationException that carries the rejected text and
            // the cause.
            throw SerializationException("Not an RFC 3339 date: $text", e)
        } ?: throw SerializationException("Not an RFC 3339 date: $text")
    }
}
