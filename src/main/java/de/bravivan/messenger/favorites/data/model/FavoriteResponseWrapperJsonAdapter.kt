/*
 * Reads and writes a FavoriteResponseWrapper as a JSON object with one required "favorite" key.
 * The nested value is handled by the FavoriteResponse adapter that Moshi supplies at construction.
 * fromJson keeps the last "favorite" value it sees, skips all other keys, and builds the wrapper
 * only after endObject.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorite")

    private val favoriteResponseAdapter: JsonAdapter<FavoriteResponse> = moshi.adapter(FavoriteResponse::class.java, emptySet(), "favorite")

    override fun toString(): String = "GeneratedJsonAdapter(${"FavoriteResponseWrapper"})"

    override fun fromJson(reader: JsonReader): FavoriteResponseWrapper {
        var favorite: FavoriteResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "favorite" and -1 for any other key; unknown keys must be
            // skipped by both name and value so the reader can move past them.
            when (reader.selectName(options)) {
                0 -> {
                    favorite = favoriteResponseAdapter.fromJson(reader)
                    if (favorite == null) {
                        throw Util.unexpectedNull("favorite", "favorite", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves favorite null, which raises missingProperty; an
        // explicit JSON null was already rejected above by unexpectedNull.
        return FavoriteResponseWrapper(
            favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("favorite")
        favoriteResponseAdapter.toJson(writer, value_.favorite)
        writer.endObject()
    }
}
