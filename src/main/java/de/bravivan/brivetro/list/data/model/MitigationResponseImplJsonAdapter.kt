/*
 * Converts between a JSON object and MitigationResponseImpl, whose single property action is a
 * required string. fromJson reads it, rejects a JSON null immediately and rejects a missing key
 * after the object ends. toJson writes it back under the same key.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("Detekt.all", "detekt", "ktlint")
class MitigationResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MitigationResponseImpl>() {

    private val options = JsonReader.Options.of("action")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "action")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MitigationResponseImpl").append(')')
    }

    /**
     * A null action and a missing action are reported through different Util errors, both naming
     * action; unknown keys are skipped, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): MitigationResponseImpl {
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
        // action is still null here only if the key never appeared, because a null value already
        // threw inside the loop.
        return MitigationResponseImpl(
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    /**
     * Rejects a null top-level value and writes the single "action" key.
     */
    override fun toJson(writer: JsonWriter, value: MitigationResponseImpl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
