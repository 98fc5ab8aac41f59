/*
 * Reads and writes CompatibilityInsightResponse as a JSON object with three required strings:
 * identifier, title and description, all through one String adapter. fromJson skips unknown names
 * and rejects both nulls and missing names, so any result it returns has all three set. toJson
 * writes the same three names in the same order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompatibilityInsightResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CompatibilityInsightResponse>() {
    /**
     * Indexes 0, 1 and 2 are the case numbers in fromJson, so this order must match the when
     * branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("identifier", "title", "description")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "identifier")

    /**
     * The capacity 50 is 21 characters for "GeneratedJsonAdapter(", 28 for the class name and 1
     * for ")".
     */
    public override fun toString(): String =
            buildString(50) {
                append("GeneratedJsonAdapter(").append("CompatibilityInsightResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): CompatibilityInsightResponse {
        // A null here means "not seen yet" and is never passed on, because the constructor call
        // below rejects it. If a name repeats, the last value wins.
        var identifier: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null value fails at once; Util.unexpectedNull is used for unexpected nulls.
                    identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
                            "identifier", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                }
            }
        }
        reader.endObject()
        // A missing field fails here instead; Util.missingProperty is used for absent required names, so all
        // three fields are mandatory.
        return CompatibilityInsightResponse(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                        reader))
    }

    /**
     * Throws for a null response instead of writing JSON null. Every property is non-null, so
     * stringAdapter always receives a value.
     */
    public override fun toJson(writer: JsonWriter, response: CompatibilityInsightResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, response.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.endObject()
    }
}
