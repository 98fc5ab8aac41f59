/*
 * Converts SelectEssexRequest to and from a one-key JSON object such as {"searchGender": 2}.
 * fromJson reads the value through an Int adapter from Moshi, ignores any other key, and requires
 * searchGender to be present and non-null. toJson writes the same single key.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectEssexRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectEssexRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchGender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "searchGender")

    /**
     * 40 is the exact result length: 21 prefix characters, 18 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SelectEssexRequest").append(')') }

    override fun fromJson(reader: JsonReader): SelectEssexRequest {
        var searchGender: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is searchGender, the only entry in options, and a JSON null throws here
                // rather than falling back to a default.
                0 -> searchGender = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("searchGender", "searchGender", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no searchGender, such as {}, throws here, and duplicate keys keep the
        // last value.
        return SelectEssexRequest(
                searchGender = searchGender ?: throw
                        Util.missingProperty("searchGender", "searchGender", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectEssexRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchGender")
        intAdapter.toJson(writer, value_.searchGender)
        writer.endObject()
    }
}
