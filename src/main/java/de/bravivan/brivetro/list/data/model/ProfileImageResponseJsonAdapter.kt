/*
 * Converts a JSON object with a single optional "imageUrl" key into a ProfileImageResponse and
 * back, skipping any other keys while reading.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ProfileImageResponse; imageUrl may be null or absent.
 */
class ProfileImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImageResponse>() {

    /**
     * Index 0 here is what selectName returns for "imageUrl"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl"
    )

    /**
     * A nullable adapter, so a JSON null for imageUrl is accepted as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "imageUrl"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileImageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileImageResponse {
        // Stays null when the key is absent; if the key repeats, the last value wins.
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For -1 the name has not been consumed, so both the name and its value are
                    // skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileImageResponse(
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileImageResponse?) {
        if (value == null) {
            // Null objects are rejected here; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        // A null imageUrl is passed on to the writer, whose serializeNulls setting decides whether
        // the pair is emitted.
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
