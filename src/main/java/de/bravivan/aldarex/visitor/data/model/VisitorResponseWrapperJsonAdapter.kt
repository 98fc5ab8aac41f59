/*
 * Reads and writes VisitorResponseWrapper as a JSON object with one required key, "visitor", whose
 * value goes through Moshi's SuggestionResponse adapter. Unknown keys are skipped. A null or
 * absent "visitor" fails reading with a descriptive exception.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.internal.Util

class VisitorResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visitor")

    private val suggestionResponseAdapter: JsonAdapter<SuggestionResponse> =
        moshi.adapter(
            SuggestionResponse::class.java,
            emptySet(),
            "visitor",
        )

    override fun fromJson(reader: JsonReader): VisitorResponseWrapper {
        var visitor: SuggestionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws at once, so the variable stays null only when the key
                // never appears.
                0 -> visitor = suggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitor", "visitor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "visitor" key throws a missing-property error, because the constructor
        // parameter has no default.
        return VisitorResponseWrapper(
            visitor = visitor ?: throw Util.missingProperty("visitor", "visitor", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VisitorResponseWrapper?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitor")
        suggestionResponseAdapter.toJson(writer, value_.visitor)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 44) {
            append("GeneratedJsonAdapter(").append("VisitorResponseWrapper").append(')')
        }
    }
}
