/*
 * Converts between a JSON object with one optional field, "photos", holding a list of photo
 * objects, and a UserPhotosResponse. The list adapter comes from Moshi for List<PhotoResponse>, so
 * each element is read and written by whatever PhotoResponse adapter that Moshi instance supplies.
 * An absent "photos" key leaves the list null rather than failing.
 */
package de.bravivan.usergallery.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserPhotosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhotosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "photos"
    )

    private val nullableListOfPhotoResponseAdapter: JsonAdapter<List<PhotoResponse>?> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, PhotoResponse::class.java),
            emptySet(),
            "photos"
            )

    /**
     * Capacity 40: 21 prefix characters, 18 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("UserPhotosResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UserPhotosResponse {
        var photos: List<PhotoResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> photos = nullableListOfPhotoResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPhotosResponse(
            photos = photos,
            )
    }

    /**
     * Throws on a null response, and the photos name is written even when the list is null.
     */
    override fun toJson(writer: JsonWriter, response: UserPhotosResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photos")
        nullableListOfPhotoResponseAdapter.toJson(writer, response.photos)
        writer.endObject()
    }
}
