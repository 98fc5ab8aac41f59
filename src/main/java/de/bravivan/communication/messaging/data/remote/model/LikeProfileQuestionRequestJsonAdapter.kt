/*
 * Converts LikeProfileQuestionRequest to and from a JSON object with the keys recipient and
 * aboutMeId. Each value goes through a String or Int adapter taken from the Moshi instance passed
 * in. Reading fills one nullable local per key while walking the object, then builds the request
 * once the object closes. Writing emits both keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikeProfileQuestionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LikeProfileQuestionRequest>() {
    /**
     * The position of a key in this list is what selectName returns, so branches 0 and 1 in
     * fromJson must follow any reordering here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipient",
        "aboutMeId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "recipient"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "aboutMeId"
    )

    override fun toString(): kotlin.String {
        // Capacity 48 is the exact length of the result: 21 characters of prefix, 26 of class name
        // and one closing parenthesis.
        return buildString(48) {
            append(
                "GeneratedJsonAdapter(" + "LikeProfileQuestionRequest" + ")"
            )
        }
    }

    override fun fromJson(reader: JsonReader): LikeProfileQuestionRequest {
        var recipient: String? = null
        var aboutMeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options yield -1, and both the name and the value are skipped,
                    // so unknown fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recipient", "recipient", reader
                    )
                }

                1 -> {
                    aboutMeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "aboutMeId", "aboutMeId", reader
                    )
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key given as JSON null fails at once while it
        // is read, but an absent key only fails here, after the whole object has been consumed.
        return LikeProfileQuestionRequest(
            recipient = recipient ?: throw Util.missingProperty(
                "recipient",
                "recipient", reader
            ),
            aboutMeId = aboutMeId ?: throw Util.missingProperty("aboutMeId", "aboutMeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeProfileQuestionRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value_.recipient)
        writer.name("aboutMeId")
        intAdapter.toJson(writer, value_.aboutMeId)
        writer.endObject()
    }
}
