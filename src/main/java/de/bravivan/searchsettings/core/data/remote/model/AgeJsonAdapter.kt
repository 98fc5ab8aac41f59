/*
 * Converts Age to and from a JSON object with optional integer fields "min" and "max". fromJson
 * scans the object, decodes known names with one nullable Int adapter and skips unknown names with
 * their values. A missing or null field leaves that property null. toJson writes min and then max
 * through the same adapter.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Age>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    /**
     * A single adapter serves both fields; the "min" argument is only the field name Moshi reports
     * if no adapter can be found.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "min")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "Age" + ")"

    public override fun fromJson(reader: JsonReader): Age {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options: 0 for "min", 1 for "max", -1 for any other
            // name; a repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> min = nullableIntAdapter.fromJson(reader)
                1 -> max = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Age(
            min = min,
            max = max,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Age?) {
        // Null is rejected here rather than written, so nullable Age values must go through a
        // null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
