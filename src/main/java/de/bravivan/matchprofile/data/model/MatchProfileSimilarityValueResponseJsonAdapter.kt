/*
 * Converts between JSON objects and MatchProfileSimilarityValueResponse values, which have three
 * required fields: integer "identifier", string "answer" and boolean "matched". fromJson reads the
 * names in any order into nullable locals and skips unknown names. After the closing brace it
 * rejects any field that was never seen. toJson writes the three fields in a fixed order. Separate
 * Int, String and Boolean adapters come from the Moshi instance at construction and serve both
 * directions.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchProfileSimilarityValueResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MatchProfileSimilarityValueResponse>() {
    /**
     * selectName returns positions 0, 1 and 2 from this list, and the branches in fromJson match
     * on them, so the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "answer",
            "matched")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "identifier")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "answer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "matched")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("MatchProfileSimilarityValueResponse").append(')') }

    override fun fromJson(reader: JsonReader): MatchProfileSimilarityValueResponse {
        var identifier: Int? = null
        var answer: String? = null
        var matched: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; {"matched":true,"identifier":4,"answer":"x"} still
            // fills all three locals.
            when (reader.selectName(options)) {
                0 -> {
                    identifier = intAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }
                1 -> {
                    answer = stringAdapter.fromJson(reader)
                    if (answer == null) {
                        throw Util.unexpectedNull("answer", "answer", reader)
                    }
                }
                2 -> {
                    // A JSON null for matched is rejected here rather than treated as false.
                    matched = booleanAdapter.fromJson(reader)
                    if (matched == null) {
                        throw Util.unexpectedNull("matched", "matched", reader)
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
        // The checks run in declaration order, so an object missing both answer and matched throws
        // missingProperty for answer first.
        if (identifier == null) {
            throw Util.missingProperty("identifier", "identifier", reader)
        }
        if (answer == null) {
            throw Util.missingProperty("answer", "answer", reader)
        }
        if (matched == null) {
            throw Util.missingProperty("matched", "matched", reader)
        }
        return MatchProfileSimilarityValueResponse(
            identifier = identifier,
            answer = answer,
            matched = matched
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: MatchProfileSimilarityValueResponse?) {
        if (value_ == null) {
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
