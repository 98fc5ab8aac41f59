/*
 * Converts a PartnerProfileSimilarityValueResponse to and from a JSON object with three required
 * keys: integer "identifier", string "answer" and boolean "matched". fromJson reads the keys in
 * any order through one adapter per type and skips unknown keys. After the object closes, it fails
 * if any key was absent. toJson writes all three in a fixed order.
 */
package de.bravivan.partner.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerProfileSimilarityValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerProfileSimilarityValueResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "answer", "matched")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "identifier"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "answer"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "matched"
    )

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PartnerProfileSimilarityValueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnerProfileSimilarityValueResponse {
        // The locals start as null, so after the loop a null means the key never appeared, as
        // distinct from a JSON null rejected inside the loop.
        var identifier: Int? = null
        var answer: String? = null
        var matched: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The value lands in a temporary first, so a null is caught before the local
                    // is assigned. A repeated key overwrites the earlier value.
                    val identifier_ = intAdapter.fromJson(reader)
                    if (identifier_ == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                    identifier = identifier_
                }
                1 -> {
                    val answer_ = stringAdapter.fromJson(reader)
                    if (answer_ == null) {
                        throw Util.unexpectedNull("answer", "answer", reader)
                    }
                    answer = answer_
                }
                2 -> {
                    val matched_ = booleanAdapter.fromJson(reader)
                    if (matched_ == null) {
                        throw Util.unexpectedNull("matched", "matched", reader)
                    }
                    matched = matched_
                }
                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order identifier, answer, matched, so the first absent
        // one in that order names the error.
        return PartnerProfileSimilarityValueResponse(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            matched = matched ?: throw Util.missingProperty("matched", "matched", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerProfileSimilarityValueResponse?) {
        if (value_ == null) {
            // Without nullSafe(), a null value throws here instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        intAdapter.toJson(writer, value_.identifier)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("matched")
        booleanAdapter.toJson(writer, value_.matched)
        writer.endObject()
    }
}
