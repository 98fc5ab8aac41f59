/*
 * Converts ValdeToOptionsResponse to and from JSON with two required string lists,
 * "availableCountries" and "availableDistanceRanges". No defaults are involved: during reading, an
 * explicit null for either list throws at once. After the object closes, a list that never
 * appeared throws a missing-property error. Unknown names are skipped, and a repeated name keeps
 * the last value. Writing emits both lists in order.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ValdeToOptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValdeToOptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableCountries", "availableDistanceRanges")

    /**
     * One list-of-string adapter handles both fields.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "availableCountries")

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "ValdeToOptionsResponse" + ")"

    public override fun fromJson(reader: JsonReader): ValdeToOptionsResponse {
        var availableCountries: List<String>? = null
        var availableDistanceRanges: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails here with unexpectedNull while the reader still
                // points at the field, unlike an absent field, which fails only after the whole
                // object is read.
                0 -> {
                    availableCountries = listOfStringAdapter.fromJson(reader)
                    if (availableCountries == null) {
                        throw Util.unexpectedNull("availableCountries", "availableCountries",
                                reader)
                    }
                }
                1 -> {
                    availableDistanceRanges = listOfStringAdapter.fromJson(reader)
                    if (availableDistanceRanges == null) {
                        throw Util.unexpectedNull("availableDistanceRanges",
                                "availableDistanceRanges", reader)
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
        // Example: {"availableCountries": []} reads fine up to here, then throws missingProperty
        // for availableDistanceRanges; an empty list is accepted as present.
        return ValdeToOptionsResponse(
            availableCountries = availableCountries ?: throw Util.missingProperty("availableCountries", "availableCountries", reader),
            availableDistanceRanges = availableDistanceRanges ?: throw Util.missingProperty("availableDistanceRanges", "availableDistanceRanges", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ValdeToOptionsResponse?) {
        // Null input is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableCountries")
        listOfStringAdapter.toJson(writer, value_.availableCountries)
        writer.name("availableDistanceRanges")
        listOfStringAdapter.toJson(writer, value_.availableDistanceRanges)
        writer.endObject()
    }
}
