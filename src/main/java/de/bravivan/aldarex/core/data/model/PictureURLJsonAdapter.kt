/*
 * Reads and writes PictureURL as a JSON object with "description" and "url" string keys, using a
 * String adapter obtained from Moshi. Reading collects the two fields into locals and builds the
 * object at the end, while writing always emits both keys.
 */
package de.bravivan.aldarex.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PictureURLJsonAdapter(moshi: Moshi) : JsonAdapter<PictureURL>() {

    /**
     * The indices 0 and 1 from this list match the branches in fromJson, so reordering it would
     * swap the fields.
     */
    private val options = JsonReader.Options.of("description", "url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "description")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PictureURL)"
    }

    override fun fromJson(reader: JsonReader): PictureURL {
        var description: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key throws, while a missing key leaves the local
            // null and falls back to "" below.
            when (reader.selectName(options)) {
                0 ->
                    description = stringAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                                                                                       "url",
                                                                                       reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so {"id":5,"url":"a"} yields
                    // description "" and url "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PictureURL(
                description = description ?: "",
                url = url ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: PictureURL?) {
        // Callers must wrap this adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
