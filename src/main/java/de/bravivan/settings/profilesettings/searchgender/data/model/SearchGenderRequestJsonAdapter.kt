/*
 * Converts between JSON and SearchGenderRequest with Moshi, whose single property selectedGenders
 * is a non-null list of strings. fromJson reads the object's keys, fills selectedGenders from the
 * list adapter and skips unknown keys, then builds the request only if the list was present and
 * non-null. toJson writes the list back under the same key.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchGenderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchGenderRequest>() {

    /**
     * selectName matches keys against this list by index, so 0 means selectedGenders and -1 means
     * any other key.
     */
    private val options = JsonReader.Options.of("selectedGenders")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "selectedGenders",
    )

    override fun fromJson(reader: JsonReader): SearchGenderRequest {
        var selectedGenders: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key fails at once with an unexpected-null error naming the
                // key, instead of failing later at construction.
                0 -> selectedGenders = listOfStringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "selectedGenders",
                        "selectedGenders",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key is reported separately as a missing property, while an empty array is
        // accepted as an empty list.
        return SearchGenderRequest(
            selectedGenders = selectedGenders ?: throw missingProperty(
                "selectedGenders",
                "selectedGenders",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchGenderRequest?) {
        // Null input is rejected, so nullable output needs the adapter wrapped with nullSafe().
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()

        writer.name("selectedGenders")
        listOfStringAdapter.toJson(writer, value_.selectedGenders)

        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SearchGenderRequest")
        append(')')
    }
}
