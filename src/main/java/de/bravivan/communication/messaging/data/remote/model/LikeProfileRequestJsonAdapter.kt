/*
 * Reads and writes LikeProfileRequest as a JSON object whose only key is recipient, passing the
 * string value to an adapter fetched from the Moshi instance. Unknown keys are skipped, a null
 * recipient fails as it is read, and an absent one fails after the object closes.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikeProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipient"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "recipient"
    )

    override fun toString(): kotlin.String {
        // 40 is the exact length of the result: 21 prefix characters, 18 for the class name and
        // the closing parenthesis.
        return buildString(40) {
            append(
                "GeneratedJsonAdapter(" + "LikeProfileRequest" + ")"
            )
        }
    }

    override fun fromJson(reader: JsonReader): LikeProfileRequest {
        var recipient: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipient", "recipient", reader
                    )
                }
            }
        }
        reader.endObject()
        return LikeProfileRequest(
            recipient = recipient ?: throw Util.missingProperty(
                "recipient",
                "recipient", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeProfileRequest?) {
        // Moshi hands null to this method only when the adapter is used without nullSafe(), and
        // such a null is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.endObject()
    }
}
