/*
 * Reads and writes TextMessageResponseWrapper as a JSON object with the keys
 * communicationRightsResponse and message, handing each value to the adapter Moshi supplies for
 * its type. fromJson walks the object's keys once and matches each against the options table by
 * position. Only after endObject does it check that both fields were seen, and then it builds the
 * wrapper. toJson writes the same two keys in a fixed order. The two delegate adapters are fetched
 * once at construction and shared by every call.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import com.squareup.moshi.internal.Util

class TextMessageResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextMessageResponseWrapper>() {
    /**
     * selectName returns 0 or 1 by position in this list, so the order of these names must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communicationRightsResponse",
        "message")

    private val communicationRightsResponseImplAdapter:
            JsonAdapter<CommunicationRightsResponseImpl> =
            moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(),
        "communicationRightsResponse")

    private val textMessageResponseAdapter: JsonAdapter<TextMessageResponse> =
            moshi.adapter(TextMessageResponse::class.java, emptySet(), "message")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("TextMessageResponseWrapper").append(')')
        }

    override fun fromJson(reader: JsonReader): TextMessageResponseWrapper {
        reader.beginObject()
        var communicationRightsResponse: CommunicationRightsResponseImpl? = null
        var message: TextMessageResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key fails at once with unexpectedNull, while an
                // absent key is caught only after the loop by missingProperty.
                0 -> communicationRightsResponse =
                        communicationRightsResponseImplAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("communicationRightsResponse",
                                "communicationRightsResponse", reader)
                1 -> message = textMessageResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their whole value, so extra
                    // fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appeared twice, the later value has overwritten the earlier one by this point.
        return TextMessageResponseWrapper(
                communicationRightsResponse = communicationRightsResponse ?: throw
                        Util.missingProperty("communicationRightsResponse",
                        "communicationRightsResponse", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, wrapper: TextMessageResponseWrapper?) {
        if (wrapper == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, wrapper.communicationRightsResponse)
        writer.name("message")
        textMessageResponseAdapter.toJson(writer, wrapper.message)
        writer.endObject()
    }
}
