/*
 * Converts between FavoriteResponseWrapper and a JSON object with a single "favorite" key, passing
 * the nested value to Moshi's SuggestionResponse adapter. Reading walks every key, keeps the last
 * "favorite" it sees and skips unknown keys. Writing emits exactly that one key.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.internal.Util

class FavoriteResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteResponseWrapper>() {
    /**
     * Precomputed name table: selectName returns 0 for "favorite" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favorite")

    private val suggestionResponseAdapter: JsonAdapter<SuggestionResponse> =
        moshi.adapter(SuggestionResponse::class.java,emptySet(),"favorite")

    /**
     * 45 is the exact output length: 21 characters for the prefix, 23 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FavoriteResponseWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteResponseWrapper {
        var favorite: SuggestionResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails after the loop with
                // a missing-property error.
                0 -> favorite = suggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                -1 -> {
                    // skipName consumes the key and skipValue consumes its whole value, which can
                    // be nested, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FavoriteResponseWrapper(
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteResponseWrapper?) {
        // A null value is rejected instead of written; wrapping the adapter with nullSafe() gives
        // a version that tolerates null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("favorite")
        suggestionResponseAdapter.toJson(writer, value.favorite)
        writer.endObject()
    }
}
