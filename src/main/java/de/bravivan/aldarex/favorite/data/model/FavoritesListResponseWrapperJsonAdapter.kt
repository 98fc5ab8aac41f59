/*
 * Reads and writes FavoritesListResponseWrapper as a JSON object with a single "favorites" array,
 * and hands the array to a list adapter obtained from Moshi. Unknown keys are skipped, and a
 * repeated "favorites" key overwrites the earlier value. The property must be present and
 * non-null, or reading throws.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.internal.Util

class FavoritesListResponseWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesListResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    /**
     * Requests the adapter through a parameterized List<SuggestionResponse> type, because a plain
     * class token would lose the element type.
     */
    private val listOfSuggestionResponseAdapter: JsonAdapter<List<SuggestionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SuggestionResponse::class.java),
            emptySet(),
            "favorites")

    /**
     * The capacity of 50 matches the output exactly: 21 prefix characters, 28 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FavoritesListResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesListResponseWrapper {
        var favorites: List<SuggestionResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    favorites = listOfSuggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FavoritesListResponseWrapper(
                favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader))
    }

    override fun toJson(writer: JsonWriter, value: FavoritesListResponseWrapper?) {
        // A null value is rejected instead of written; use nullSafe() when null must be
        // serialized.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("favorites")
        listOfSuggestionResponseAdapter.toJson(writer, value.favorites)
        writer.endObject()
    }
}
