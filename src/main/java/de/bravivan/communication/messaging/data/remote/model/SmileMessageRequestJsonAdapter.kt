/*
 * Maps SmileMessageRequest to and from a JSON object with a single required recipient string.
 * fromJson ignores other names and fails on a null or absent recipient. toJson writes only that
 * field and rejects a null request.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SmileMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SmileMessageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipient")

    /**
     * 41 is 21 for the prefix, 19 for the type name and 1 for the parenthesis.
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("SmileMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SmileMessageRequest {
        var recipient: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Only index 0 exists; -1 means an unknown name, which is skipped together with its
            // value.
            when (reader.selectName(this.options)) {
                0 -> {

                    recipient = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recipient", "recipient",
                        reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so the error for an absent recipient is raised
        // only once the whole object has been consumed.
        return SmileMessageRequest(recipient ?: throw missingProperty("recipient", "recipient", reader))
    }

    override fun toJson(writer: JsonWriter, request: SmileMessageRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, request.recipient)
        writer.endObject()
    }
}
