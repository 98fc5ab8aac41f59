/*
 * Maps TextMessageRequest to and from a JSON object with a recipient, an optional subject and a
 * personal message body. Recipient and body share a non-null string adapter, while subject uses a
 * nullable one. There are no defaults, so no mask or reflected constructor is needed.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TextMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TextMessageRequest>() {
    /**
     * The index order (0 recipient, 1 subject, 2 personalMessageBody) must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipient", "subject", "personalMessageBody")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recipient")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subject")

    /**
     * 40 is 21 for the prefix, 18 for the type name and 1 for the parenthesis.
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(").append("TextMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TextMessageRequest {
        var recipient: String? = null
        var subject: String? = null
        var personalMessageBody: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {

                    recipient = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recipient", "recipient",
                        reader)
                }
                1 -> {

                    // Null is allowed here, and a missing subject also ends up null because the
                    // variable starts that way.
                    subject = nullableStringAdapter.fromJson(reader)
                }
                2 -> {

                    personalMessageBody = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("personalMessageBody", "personalMessageBody", reader)
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // recipient is checked before personalMessageBody, so when both are absent the error names
        // recipient.
        return TextMessageRequest(recipient ?: throw missingProperty("recipient", "recipient", reader), subject,
                personalMessageBody ?: throw missingProperty("personalMessageBody", "personalMessageBody", reader))
    }

    override fun toJson(writer: JsonWriter, request: TextMessageRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, request.recipient)
        writer.name("subject")
        // A null subject is still passed to the writer under its name; whether it shows in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, request.subject)
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, request.personalMessageBody)
        writer.endObject()
    }
}
