package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonFieldErrors

/**
 * Reads and writes ProfileImageResponse; imageUrl may be null or absent, backgroundId must be
 * present and non-null.
 */
class ProfileImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl",
        "backgroundId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "imageUrl"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "backgroundId"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileImageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileImageResponse {
        var imageUrl: String? = null
        var backgroundId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for backgroundId fails here rather than falling through to
                // the missing-property check.
                1 -> backgroundId = intAdapter.fromJson(reader)
                    ?: throw JsonFieldErrors.unexpectedNull("backgroundId", "backgroundId", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If backgroundId never appeared, the loop leaves it null and this throws a
        // missing-property error.
        return ProfileImageResponse(
            imageUrl = imageUrl,
            backgroundId = backgroundId
                ?: throw JsonFieldErrors.missingProperty("backgroundId", "backgroundId", reader)
        )
    }

    /**
     * A null value is rejected outright; callers needing null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProfileImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("backgroundId")
        intAdapter.toJson(writer, value.backgroundId)
        writer.endObject()
    }
}
