/*
 * Converts TrackingOptInStatusData to and from a JSON object with one boolean key, enabled.
 * fromJson walks the object's names, keeps the last enabled value seen and skips every other key,
 * then builds the data class after endObject. toJson writes that single key back through the same
 * boolean adapter.
 */
package de.bravivan.messenger.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingOptInStatusDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingOptInStatusData>() {
    /**
     * selectName returns 0 when the current name is enabled and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "isEnabled",
    )

    override fun toString(): String  = buildString(45) {
            append("GeneratedJsonAdapter(").append("TrackingOptInStatusData").append(')')
        }

    override fun fromJson(reader: JsonReader): TrackingOptInStatusData {
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for enabled fails here at once rather than being treated as an
                // absent key.
                0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                -1 -> {
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an enabled key, such as {}, leaves isEnabled null and throws a
        // missing-property error here.
        return TrackingOptInStatusData(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "enabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingOptInStatusData?) {
        if(value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
