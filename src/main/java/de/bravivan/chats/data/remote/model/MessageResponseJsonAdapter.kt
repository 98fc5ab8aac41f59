/*
 * Converts a JSON object with one required key, "messageHeader", to MessageResponse and back,
 * handing the nested object to the MessageHeaderResponse adapter resolved from Moshi. Unlike the
 * header's nullable fields, this property may be neither missing nor null, so fromJson fails in
 * both cases.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "LocalVariableName", "FunctionName", "ClassName")
public class MessageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader")

    /**
     * The adapter type is non-null, so a JSON null read through it is caught by the elvis check in
     * fromJson rather than accepted.
     */
    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(MessageHeaderResponse::class.java, emptySet(), "messageHeader")

    override fun toString(): String = "GeneratedJsonAdapter(${"MessageResponse"})"

    override fun fromJson(reader: JsonReader): MessageResponse {
        var messageHeader: MessageHeaderResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here immediately; a key that never appears is caught only
                // after the object closes, when the constructor argument is checked.
                0 -> messageHeader =
                        (messageHeaderResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageHeader", "messageHeader", reader))
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MessageResponse(
            messageHeader = messageHeader ?: throw Util.missingProperty("messageHeader", "messageHeader", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value.messageHeader)
        writer.endObject()
    }
}
