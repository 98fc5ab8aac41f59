/*
 * Reads and writes MessageDraftEntity as a one-key JSON object, mapping the property message to
 * the JSON key personalMessageBody in both directions. fromJson ignores unknown keys and fails
 * unless the key appears with a non-null string. toJson emits exactly that key.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageDraftEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MessageDraftEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("personalMessageBody")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    /**
     * 40 = 21 prefix characters + 18 for MessageDraftEntity + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MessageDraftEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageDraftEntity {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both error helpers get the property name first and the JSON name second, so a
                // failure names both message and personalMessageBody.
                0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                    "personalMessageBody", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageDraftEntity(
            message = message ?: throw missingProperty("message",
                "personalMessageBody", reader)
        )
    }

    /**
     * Null is refused here; callers that need to write nulls must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MessageDraftEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
