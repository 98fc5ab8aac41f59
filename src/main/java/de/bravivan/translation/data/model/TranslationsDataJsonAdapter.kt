/*
 * Converts TranslationsData to and from a JSON object whose localizables key holds an array of
 * translation objects. Element handling is delegated to Moshi's array adapter, which walks the
 * JSON array and uses the adapter Moshi resolves for Translation on each element. fromJson
 * requires the key and rejects null, and toJson writes the array under the same key.
 */
package de.bravivan.translation.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TranslationsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslationsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("localizables")

    /**
     * Types.arrayOf yields the generic array type Array<Translation>, so Moshi supplies an array
     * adapter rather than a list adapter.
     */
    private val arrayOfTranslationAdapter: JsonAdapter<Array<Translation>> =
        moshi.adapter(Types.arrayOf(Translation::class.java), emptySet(), "localizables")

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("TranslationsData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TranslationsData {
        var localizables: Array<Translation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        localizables =
                            arrayOfTranslationAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("localizables", "localizables", reader)
                    }
                -1 ->
                    // Unknown name, skip it.
                    {
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        return TranslationsData(
            localizables = localizables ?: throw Util.missingProperty("localizables", "localizables", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TranslationsData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localizables")
        arrayOfTranslationAdapter.toJson(writer, value_.localizables)
        writer.endObject()
    }
}
