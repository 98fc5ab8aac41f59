/*
 * Converts TrackingOptInStatusData to and from a JSON object with the single boolean key
 * "enabled", reading and writing the boolean through an adapter taken from the given Moshi.
 * Reading consumes the whole object, skips every other key and fails if "enabled" is absent or
 * null. Writing emits exactly that one key.
 */
package de.bravivan.tracking.privacysettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingOptInStatusDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingOptInStatusData>() {
    /**
     * selectName returns index 0 of this list for "enabled" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): TrackingOptInStatusData {
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so
                    // {"enabled":true,"enabled":false} yields false.
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "enabled", reader)
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so the whole object is consumed first; {"other":1} reaches
        // here with isEnabled still null and throws.
        if (isEnabled == null) {
            throw Util.missingProperty("isEnabled", "enabled", reader)
        }
        return TrackingOptInStatusData(
            isEnabled = isEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackingOptInStatusData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrackingOptInStatusData").append(')')
    }
}
