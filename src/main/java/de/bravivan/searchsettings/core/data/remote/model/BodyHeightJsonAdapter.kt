/*
 * Reads and writes BodyHeight as a JSON object with "min" and "max", both nullable integers. Known
 * names are decoded with one shared nullable Int adapter, unknown names and their values are
 * skipped, and absent or null fields stay null. Writing emits min then max.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BodyHeightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyHeight>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "min")

    public override fun toString(): String = "GeneratedJsonAdapter(" + "BodyHeight" + ")"

    public override fun fromJson(reader: JsonReader): BodyHeight {
        var min: Int? = null
        var max: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to Options.of: 0 is "min", 1 is "max"; -1 means the
            // name is not listed.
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
        // An empty object passes the loop untouched and yields BodyHeight(min = null, max = null).
        reader.endObject()
        return BodyHeight(
            min = min,
            max = max,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BodyHeight?) {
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
