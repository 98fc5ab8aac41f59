/*
 * Converts TextMessageResponse to and from a JSON object with the keys messageHeader and
 * personalMessageBody, passing each value to a delegate adapter taken from the Moshi instance at
 * construction. fromJson reads keys in any order into locals, skips keys it does not know, and
 * builds the object only after the closing brace. Both keys must then be present and non-null.
 * toJson writes both keys in a fixed order and refuses a null value.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TextMessageResponse>() {
    /**
     * selectName returns positions in this list, so the order must match the when branches in
     * fromJson: 0 is messageHeader and 1 is personalMessageBody.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageHeader", "personalMessageBody")
    private val messageHeaderResponseAdapter: JsonAdapter<MessageHeaderResponse> =
        moshi.adapter(
            MessageHeaderResponse::class.java, emptySet(),
            "messageHeader"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "personalMessageBody"
    )

    /**
     * Capacity 41 is the exact result length: 21 prefix characters, 19 for TextMessageResponse and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TextMessageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TextMessageResponse {
        var messageHeader: MessageHeaderResponse? = null
        var personalMessageBody: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 without consuming the name, hence the skipName and skipValue
            // calls. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> messageHeader = messageHeaderResponseAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "messageHeader",
                    "messageHeader", reader
                )
                1 -> personalMessageBody = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "personalMessageBody",
                    "personalMessageBody", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that case is reported as
        // missingProperty instead of unexpectedNull.
        return TextMessageResponse(
            messageHeader = messageHeader ?: throw missingProperty("messageHeader",
                "messageHeader", reader),
            personalMessageBody = personalMessageBody ?: throw missingProperty(
                "personalMessageBody",
                "personalMessageBody", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageHeader")
        messageHeaderResponseAdapter.toJson(writer, value_.messageHeader)
        writer.name("personalMessageBody")
        stringAdapter.toJson(writer, value_.personalMessageBody)
        writer.endObject()
    }
}
