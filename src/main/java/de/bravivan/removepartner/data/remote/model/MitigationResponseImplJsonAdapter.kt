/*
 * Converts between JSON objects and MitigationResponseImpl, reading and writing its single
 * required action string through a String adapter obtained from Moshi.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MitigationResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<MitigationResponseImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "action"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MitigationResponseImpl")
        append(')')
    }

    /**
     * Unknown names are skipped, and a repeated action keeps its last value. A JSON null for
     * action fails at once with unexpectedNull, while an object lacking action reads to the end
     * and then fails with missingProperty.
     */
    override fun fromJson(reader: JsonReader): MitigationResponseImpl {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MitigationResponseImpl(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    /**
     * Always writes action, since the property is non-null. A null top-level value is rejected
     * with NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MitigationResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
