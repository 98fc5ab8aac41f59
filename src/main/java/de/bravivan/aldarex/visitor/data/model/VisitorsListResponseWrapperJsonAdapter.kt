/*
 * Reads and writes VisitorsListResponseWrapper as a JSON object with two required keys,
 * "visitorListActive" and "visitors". Each value goes through its own delegate adapter obtained
 * from Moshi. The option indices 0 and 1 follow the order of the names passed to
 * JsonReader.Options.of. Unknown keys are skipped, and a null or missing required key makes
 * reading throw.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.internal.Util

class VisitorsListResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorsListResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visitorListActive", "visitors")

    /**
     * The primitive boolean type is requested, so the adapter reads plain true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "visitorListActive",
        )

    private val listOfSuggestionResponseAdapter: JsonAdapter<List<SuggestionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionResponse::class.java,
            ),
            emptySet(),
            "visitors",
        )

    override fun fromJson(reader: JsonReader): VisitorsListResponseWrapper {
        var visitorListActive: Boolean? = null
        var visitors: List<SuggestionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here. Keeping the local nullable lets the check after the
                // loop tell an absent key apart.
                0 -> visitorListActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitorListActive", "visitorListActive", reader)
                // An empty array is accepted and gives an empty list; only null or absence fails.
                1 -> visitors = listOfSuggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitors", "visitors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default value, so missing either key throws a missing-property error
        // instead of building a partial object.
        return VisitorsListResponseWrapper(
            visitorListActive = visitorListActive ?: throw Util.missingProperty("visitorListActive", "visitorListActive", reader),
            visitors = visitors ?: throw Util.missingProperty("visitors", "visitors", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VisitorsListResponseWrapper?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitorListActive")
        booleanAdapter.toJson(writer, value_.visitorListActive)
        writer.name("visitors")
        listOfSuggestionResponseAdapter.toJson(writer, value_.visitors)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 49) {
            append("GeneratedJsonAdapter(").append("VisitorsListResponseWrapper").append(')')
        }
    }
}
