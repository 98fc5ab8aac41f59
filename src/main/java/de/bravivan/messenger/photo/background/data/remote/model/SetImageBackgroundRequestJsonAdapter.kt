/*
 * Converts SetImageBackgroundRequest to and from a JSON object with one string field, imageName.
 * Reading walks the object's names, matches each against a prebuilt options table and hands the
 * value to a String adapter obtained from Moshi. Writing emits the same key through that adapter.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetImageBackgroundRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetImageBackgroundRequest>() {
    /**
     * Index 0 in selectName results maps to imageName, and any other name comes back as -1.
     */
    private val options = JsonReader.Options.of("imageName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageName")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("SetImageBackgroundRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SetImageBackgroundRequest {
        var imageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later when the
                    // object is built.
                    imageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageName",
                        "imageName", reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If imageName appears more than once, the last value wins.
        return SetImageBackgroundRequest(
            imageName = imageName ?: throw Util.missingProperty("imageName", "imageName",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetImageBackgroundRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageName")
        stringAdapter.toJson(writer, value.imageName)
        writer.endObject()
    }
}
