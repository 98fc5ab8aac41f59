/*
 * Reads and writes a PersonalityMotivationResponse as a JSON object with the keys negative and
 * positive. Both keys are parsed and written through one shared delegate adapter because they have
 * the same type. Since neither constructor parameter has a default, fromJson keeps no mask and
 * calls the constructor directly once the object ends.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalityMotivationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityMotivationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("negative", "positive")

    private val motivationDescriptionResponseAdapter: JsonAdapter<MotivationDescriptionResponse> =
        moshi.adapter(MotivationDescriptionResponse::class.java, emptySet(), "negative")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PersonalityMotivationResponse"})"
    }

    override fun fromJson(reader: JsonReader): PersonalityMotivationResponse {
        var negative: MotivationDescriptionResponse? = null
        var positive: MotivationDescriptionResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws at once; a repeated key replaces the earlier value.
                    negative = motivationDescriptionResponseAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its variable null, which throws a missing-property
        // error here; for an empty object, negative is reported first.
        return PersonalityMotivationResponse(
            negative = negative ?: throw Util.missingProperty("negative", "negative", reader),
            positive = positive ?: throw Util.missingProperty("positive", "positive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalityMotivationResponse?) {
        // Null values are refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("negative")
        motivationDescriptionResponseAdapter.toJson(writer, value_.negative)
        writer.name("positive")
        motivationDescriptionResponseAdapter.toJson(writer, value_.positive)
        writer.endObject()
    }
}
