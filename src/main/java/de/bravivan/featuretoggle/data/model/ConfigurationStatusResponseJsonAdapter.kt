/*
 * Converts ConfigurationStatusResponse to and from a JSON object with the optional string keys key
 * and value, using one nullable string adapter for both.
 */
package de.bravivan.featuretoggle.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurationStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigurationStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    /**
     * Absent keys and explicit nulls both leave the local null, so reading never fails for missing
     * data; unknown keys are skipped and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ConfigurationStatusResponse {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value_ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigurationStatusResponse(
            key = key,
            value = value_
        )
    }

    /**
     * Writes both names in order; null properties go through the nullable adapter rather than
     * being omitted here.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigurationStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact result length: 21 characters of prefix, 27 for the type name and
     * one for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ConfigurationStatusResponse").append(')')
    }
}
