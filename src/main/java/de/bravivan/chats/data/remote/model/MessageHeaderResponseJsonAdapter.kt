/*
 * Maps a JSON object with optional "subject" and "status" string keys to MessageHeaderResponse and
 * back. fromJson walks the object key by key, sends each known key through one shared nullable
 * String adapter and skips the rest. toJson writes both keys in a fixed order.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "LocalVariableName", "FunctionName", "ClassName")
public class MessageHeaderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageHeaderResponse>() {
    /**
     * Indices follow this order: 0 is subject and 1 is status, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subject")

    override fun toString(): String = "GeneratedJsonAdapter(${"MessageHeaderResponse"})"

    override fun fromJson(reader: JsonReader): MessageHeaderResponse {
        var subject: String? = null
        var status: String? = null

        reader.beginObject()

        // Neither key is required: an absent key or a JSON null leaves its field null, and a
        // repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subject = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MessageHeaderResponse(
            subject = subject,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageHeaderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
