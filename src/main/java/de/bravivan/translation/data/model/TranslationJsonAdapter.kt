/*
 * Converts Translation to and from a JSON object with the string fields key and value, both
 * required and non-null. One string adapter serves both fields. fromJson fills them in any key
 * order and builds the Translation after endObject, and toJson writes key before value.
 */
package de.bravivan.translation.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TranslationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Translation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The capacity of 33 is the exact length: the 21-character prefix, the 11-character class name
     * and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("Translation")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Translation {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null for key raises an error immediately instead of being stored.
                        key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    }
                1 ->
                    {
                        // Errors for this field report the property name value__ together with the
                        // JSON name value.
                        value =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("value__", "value", reader)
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
        // Each field still null because its key was absent fails here. An empty JSON object fails
        // on key first.
        return Translation(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Translation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
