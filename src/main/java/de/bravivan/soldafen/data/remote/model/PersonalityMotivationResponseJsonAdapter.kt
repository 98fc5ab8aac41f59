/*
 * Converts between JSON objects and PersonalityMotivationResponse, whose two properties share one
 * MotivationDescriptionResponse adapter. Both keys are required: fromJson fails if either is
 * absent or null, and toJson always writes both, negative first.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalityMotivationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityMotivationResponse>() {
    /**
     * selectName returns 0 for negative and 1 for positive, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("negative", "positive")

    private val motivationDescriptionResponseAdapter:
        JsonAdapter<MotivationDescriptionResponse> =
        moshi.adapter(
            MotivationDescriptionResponse::class.java,
            emptySet(),
            "negative",
        )

    override fun toString(): String {
        // 51 is the exact length of the result: the 21-character prefix, the 29-character type
        // name and the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("PersonalityMotivationResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PersonalityMotivationResponse {
        var negative: MotivationDescriptionResponse? = null
        var positive: MotivationDescriptionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    negative = motivationDescriptionResponseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, before any later key is read.
                    if (negative == null) {
                        throw Util.unexpectedNull("negative", "negative", reader)
                    }
                }

                1 -> {
                    positive = motivationDescriptionResponseAdapter.fromJson(reader)
                    if (positive == null) {
                        throw Util.unexpectedNull("positive", "positive", reader)
                    }
                }

                -1 -> {
                    // Keys other than negative and positive are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask is kept here because neither property has a default. A missing key is reported
        // only after the whole object has been consumed. If a key repeats, the last value wins.
        return PersonalityMotivationResponse(
            negative ?: throw Util.missingProperty("negative", "negative", reader),
            positive ?: throw Util.missingProperty("positive", "positive", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: PersonalityMotivationResponse?) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("negative")
        motivationDescriptionResponseAdapter.toJson(writer, response.negative)
        writer.name("positive")
        motivationDescriptionResponseAdapter.toJson(writer, response.positive)
        writer.endObject()
    }
}
