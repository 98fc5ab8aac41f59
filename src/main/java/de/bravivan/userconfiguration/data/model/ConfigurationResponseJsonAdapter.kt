/*
 * Converts between a JSON object with required string fields "key" and "value" and a
 * ConfigurationResponse. One String adapter, fetched from the Moshi instance at construction,
 * handles both fields. Reading gathers the fields in any order into nullable locals and builds the
 * object only after the closing brace, where an absent field throws.
 */
package de.bravivan.userconfiguration.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationResponse>() {
    /**
     * Positions here are the branch numbers in fromJson: "key" is 0 and "value" is 1, so any
     * reordering must be made in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key"
    )

    /**
     * Capacity 43 is the exact length: 21 prefix characters, plus 21 for the type name, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ConfigurationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigurationResponse {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and an explicit JSON null throws here
            // at once.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key", "key", reader
                        )
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value",
                        reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigurationResponse(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
            )
    }

    /**
     * Both fields are always written, key first and value second.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigurationResponse?) {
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
