/*
 * Converts a FavoritesListResponseWrapper to and from a JSON object whose single required
 * "favorites" key holds an array. Each element goes through whatever FavoriteResponse adapter
 * Moshi resolves. Reading loops over all keys, skips unknown ones and builds the wrapper after
 * endObject.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoritesListResponseWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoritesListResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    /**
     * Types.newParameterizedType keeps the element type as List<FavoriteResponse>, so Moshi
     * resolves an adapter for that parameterized list rather than for a raw List.
     */
    private val listOfFavoriteResponseAdapter: JsonAdapter<List<FavoriteResponse>> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        FavoriteResponse::class.java
    ), emptySet(), "favorites")

    override fun toString(): String = "GeneratedJsonAdapter(${"FavoritesListResponseWrapper"})"

    override fun fromJson(reader: JsonReader): FavoritesListResponseWrapper {
        var favorites: List<FavoriteResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    favorites = listOfFavoriteResponseAdapter.fromJson(reader)
                    if (favorites == null) {
                        throw Util.unexpectedNull("favorites", "favorites", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws missingProperty, while "favorites": [] passes and yields an empty
        // list.
        return FavoritesListResponseWrapper(
            favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoritesListResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("favorites")
        listOfFavoriteResponseAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }
}
