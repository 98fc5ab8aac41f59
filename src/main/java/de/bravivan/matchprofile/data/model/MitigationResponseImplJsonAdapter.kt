/*
 * Converts between JSON objects with one required string field, "action", and
 * MitigationResponseImpl values. fromJson scans the object's names, keeps the value under
 * "action", and skips every other name together with its value. It then requires that "action" was
 * seen. toJson writes the single field back.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MitigationResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<MitigationResponseImpl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MitigationResponseImpl").append(')') }

    override fun fromJson(reader: JsonReader): MitigationResponseImpl {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate "action" replaces the earlier value.
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one holding only unknown names, ends here with missingProperty.
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        }
        return MitigationResponseImpl(
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, value_: MitigationResponseImpl?) {
        // Null input is refused, so callers that need nullable values must wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
