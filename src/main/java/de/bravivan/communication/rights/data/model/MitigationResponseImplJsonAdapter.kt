/*
 * Converts MitigationResponseImpl to and from a JSON object whose only key, action, is a required
 * string; other keys are skipped on read.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MitigationResponseImplJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MitigationResponseImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MitigationResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): MitigationResponseImpl {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    // An explicit null for action fails at once, while an absent key is caught
                    // only after the whole object is read.
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent action throws missingProperty, so a successful result always carries a
        // non-null string.
        return MitigationResponseImpl(
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    /**
     * Rejects a null value outright and always writes exactly one key, action.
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
