/*
 * Reads and writes LikeAboutMeStatementRequest as a JSON object with one required recipient
 * string. With no optional properties there is no mask or cached constructor. fromJson loops over
 * the keys, skips unknown ones and calls the constructor once recipient is known.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LikeAboutMeStatementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeAboutMeStatementRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipient")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "recipient")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LikeAboutMeStatementRequest").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): LikeAboutMeStatementRequest {
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the recipient key appears twice, the later value overwrites the earlier
                    // one.
                    recipient = stringAdapter.fromJson(reader)
                    // Null and absent input give distinct errors: a JSON null throws here, while a
                    // missing key throws only after endObject.
                    if (recipient == null) {
                        throw Util.unexpectedNull("recipient", "recipient", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (recipient == null) {
            throw Util.missingProperty("recipient", "recipient", reader)
        }
        return LikeAboutMeStatementRequest(recipient)
    }

    override fun toJson(writer: JsonWriter, value: LikeAboutMeStatementRequest?) {
        // A null top-level value is refused; callers that need one wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)
        writer.endObject()
    }
}
