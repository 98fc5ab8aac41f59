/*
 * Converts UserPhotosResponse to and from a JSON object with a single "photos" key. The list is
 * delegated to a List<PhotoResponse> adapter obtained from Moshi. That adapter in turn parses each
 * element as a PhotoResponse, so a single bad element fails the whole read. Unknown keys are
 * skipped.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPhotosResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPhotosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photos")

    /**
     * The parameterized List type lets Moshi resolve the element adapter for PhotoResponse.
     */
    private val nullableListOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
            emptySet(), "photos")

    /**
     * The capacity matches the result: 21 + 18 + 1 = 40 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserPhotosResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPhotosResponse {
        var photos: List<PhotoResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "photos" key overwrites the earlier value.
                0 -> photos = nullableListOfPhotoResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, photos stays null rather than becoming an empty list.
        return UserPhotosResponse(
            photos = photos
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPhotosResponse?) {
        // Nulls are rejected here, so callers that need them wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photos")
        nullableListOfPhotoResponseAdapter.toJson(writer, value.photos)
        writer.endObject()
    }
}
