/*
 * Converts between JSON and SearchGenderResponse with Moshi, handling three required keys: gender
 * and translation as strings and selected as a boolean. fromJson collects each recognised key into
 * a nullable local, skips unknown keys, and after the object closes throws if any of the three was
 * never seen. toJson always writes all three keys in the order gender, translation, selected.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchGenderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchGenderResponse>() {

    /**
     * selectName returns the position in this list, so the branches 0, 1 and 2 in fromJson depend
     * on this exact order.
     */
    private val options = JsonReader.Options.of("gender", "translation", "selected")

    /**
     * This one string adapter serves both gender and translation.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "gender",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "selected",
    )

    override fun fromJson(reader: JsonReader): SearchGenderResponse {
        var gender: String? = null
        var translation: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws an unexpected-null error
                // as soon as it is read, naming the offending key.
                0 -> gender = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "gender",
                        "gender",
                        reader,
                    )
                1 -> translation = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "translation",
                        "translation",
                        reader,
                    )
                // If a key appears twice, the later value overwrites the earlier one.
                2 -> selected = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "selected",
                        "selected",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order. For example, if both gender and selected are missing,
        // the error reports gender.
        val result = SearchGenderResponse(
            gender = gender ?: throw missingProperty("gender", "gender", reader),
            translation = translation ?: throw missingProperty(
                "translation",
                "translation",
                reader,
            ),
            selected = selected ?: throw missingProperty("selected", "selected", reader),
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: SearchGenderResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()

        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)

        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)

        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SearchGenderResponse")
        append(')')
    }
}
