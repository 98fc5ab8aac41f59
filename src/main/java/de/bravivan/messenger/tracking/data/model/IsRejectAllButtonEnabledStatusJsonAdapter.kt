/*
 * Converts IsRejectAllButtonEnabledStatus to and from a JSON object with the string keys key and
 * value. fromJson reads names in any order, skips unknown ones, and builds the object only after
 * endObject once both strings are present. toJson always writes both keys, key first.
 */
package de.bravivan.messenger.tracking.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsRejectAllButtonEnabledStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IsRejectAllButtonEnabledStatus>() {
    /**
     * selectName returns 0 for key, 1 for value and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    /**
     * One string adapter serves both fields. It returns null for a JSON null, which fromJson turns
     * into an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "key",
    )

    override fun toString(): String  = buildString(52) {
            append("GeneratedJsonAdapter(").append("IsRejectAllButtonEnabledStatus").append(')')
        }

    override fun fromJson(reader: JsonReader): IsRejectAllButtonEnabledStatus {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName() // Unknown name, skip it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field throws here. For {"key":"a"}, value_ stays null and the missing-property
        // error names the JSON key value.
        return IsRejectAllButtonEnabledStatus(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IsRejectAllButtonEnabledStatus?) {
        if(value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
