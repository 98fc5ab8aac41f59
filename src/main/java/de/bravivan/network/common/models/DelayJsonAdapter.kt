/*
 * Converts a Delay to and from a JSON object with a single integer field, milliseconds. fromJson
 * matches each key against the options table, keeps the last milliseconds value seen, and skips
 * keys it does not know. It throws if the field is null or absent. toJson writes the one field
 * back.
 */
package de.bravivan.network.common.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DelayJsonAdapter(moshi: Moshi) : JsonAdapter<Delay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("milliseconds")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "milliseconds"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Delay)"

    override fun fromJson(reader: JsonReader): Delay {
        var milliseconds: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only name in options, so this is the milliseconds key; a JSON
                // null throws rather than defaulting.
                0 -> milliseconds = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("milliseconds", "milliseconds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, as in {"other":1}, milliseconds is still null and
        // missingProperty is thrown.
        return Delay(
            milliseconds = milliseconds ?: throw Util.missingProperty("milliseconds",
                "milliseconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Delay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("milliseconds")
        intAdapter.toJson(writer, value_.milliseconds)
        writer.endObject()
    }
}
