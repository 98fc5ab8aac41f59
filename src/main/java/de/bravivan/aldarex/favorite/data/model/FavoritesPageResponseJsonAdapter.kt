/*
 * Converts FavoritesPageResponse to and from a JSON object whose only known key is "favorites",
 * handing the array and its elements to Moshi's adapter for List<SuggestionResponse>. While
 * reading, it records in a bitmask which constructor parameters were found. If "favorites" was
 * present, it calls the primary constructor directly. Otherwise it reflectively calls Kotlin's
 * default-argument constructor so the declared default applies, and caches that constructor in
 * constructorRef for later reads. Writing always emits "favorites".
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.aldarex.core.data.model.SuggestionResponse
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoritesPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesPageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favorites")

    private val listOfSuggestionResponseAdapter: JsonAdapter<List<SuggestionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SuggestionResponse::class.java,
            ),
            emptySet(),
            "favorites",
        )

    override fun fromJson(reader: JsonReader): FavoritesPageResponse {
        var favorites: List<SuggestionResponse>? = null
        // All bits start set; each parameter found clears its bit, so after reading "favorites"
        // the mask is -1 and ~1, which is 0xFFFFFFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default
                    // value.
                    favorites = listOfSuggestionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFE only when "favorites" was read, so the cast below cannot meet
        // a null list.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            FavoritesPageResponse(
                favorites = favorites as List<SuggestionResponse>,
            )
        } else {
            // Missing fields are filled by the constructor's default values.
            val localConstructor: Constructor<FavoritesPageResponse> = this.constructorRef ?: FavoritesPageResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                favorites,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FavoritesPageResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favorites")
        listOfSuggestionResponseAdapter.toJson(writer, value_.favorites)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(FavoritesPageResponse)": 21 + 21 + 1
        // characters.
        return buildString(capacity = 43) {
            append("GeneratedJsonAdapter(").append("FavoritesPageResponse").append(')')
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritesPageResponse>? = null
}
