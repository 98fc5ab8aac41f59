/*
 * Reads and writes IsRegistrationByPhoneEnabledStatus as a JSON object with the string fields key
 * and value, using one String adapter for both. fromJson ignores unknown fields and throws if
 * either field is null or absent. toJson writes key, then value, and rejects a null object.
 */
package de.bravivan.expstudy.study.regbyphone.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IsRegistrationByPhoneEnabledStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<IsRegistrationByPhoneEnabledStatus>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    /**
     * One delegate serves both fields; the "key" argument only labels lookup failures.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "key"
    )

    override fun toString(): String = buildString(
    	capacity = 56
    ) {
        append("GeneratedJsonAdapter(").append("IsRegistrationByPhoneEnabledStatus")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IsRegistrationByPhoneEnabledStatus? {
        reader.beginObject()
        var key: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Indexes follow the order of names in options, so 0 is key and 1 is value.
                0 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                // value__ is the property name reported in the error and value is the JSON name.
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }

        reader.endObject()
        
        // Key is checked first, so an empty object {} fails with key named as the missing
        // property.
        return if (key == null) throw Util.missingProperty(
            "key",
            "key",
            reader
        ) else if (value == null) throw Util.missingProperty(
            "value__",
            "value",
            reader
        ) else IsRegistrationByPhoneEnabledStatus(key, value)
    }

    override fun toJson(writer: JsonWriter, value_: IsRegistrationByPhoneEnabledStatus?) {
        if (value_ == null) {
            throw NullPointerException(
        	    "value_ was null! Wrap in .nullSafe() to write nullable values."
        	)
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
