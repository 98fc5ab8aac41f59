/*
 * Converts ProfileImageResponse to and from JSON, reading "imageUrl" as an optional string and
 * "backgroundId" as a required int. Unknown keys are skipped with their values. A JSON null for
 * backgroundId fails immediately, and a missing one fails after the object is closed.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ProfileImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImageResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("imageUrl", "backgroundId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "imageUrl")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "backgroundId")

    /**
     * Capacity 42 is the length of "GeneratedJsonAdapter(ProfileImageResponse)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileImageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileImageResponse {
        var imageUrl: String? = null
        // Boxed so that null can mean the key was never seen.
        var backgroundId: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null throws here with the property name instead of being
                // stored.
                1 -> backgroundId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundId", "backgroundId", reader)
            }
        }

        reader.endObject()

        // Example: {"imageUrl":"x"} leaves backgroundId null, so missingProperty is thrown. By
        // contrast, imageUrl alone may stay null.
        return backgroundId?.let {
            ProfileImageResponse(
                imageUrl = imageUrl,
                backgroundId = it)
        } ?: throw Util.missingProperty("backgroundId", "backgroundId", reader)
    }

    override fun toJson(writer: JsonWriter, response: ProfileImageResponse?): Unit {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.name("backgroundId")
        // Both keys are written on every call, with imageUrl written as null when it has no value.
        intAdapter.toJson(writer, response.backgroundId)
        writer.endObject()
    }
}
