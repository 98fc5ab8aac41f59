/*
 * Converts MitigationResponseImpl to and from a JSON object with one required string member,
 * "action", using the String adapter taken from Moshi. Reading skips unknown members and fails if
 * "action" is null or absent. Writing emits only that member, and a null value must be handled by
 * wrapping the adapter in nullSafe.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MitigationResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<MitigationResponseImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): MitigationResponseImpl? {
        reader.beginObject()
        var action: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "action" key overwrites the earlier value, so the last one is kept.
                0 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MitigationResponseImpl(action = action ?: throw missingProperty("action", "action", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MitigationResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * 44 matches the output length: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MitigationResponseImpl").append(')')
    }
}
