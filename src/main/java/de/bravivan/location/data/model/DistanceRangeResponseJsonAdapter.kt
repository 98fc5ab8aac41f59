/*
 * Reads and writes DistanceRangeResponse as a JSON object with five required keys: two strings,
 * two ints and a boolean. Moshi supplies one adapter per value type, and the string and int
 * adapters each serve two fields. fromJson matches keys by index against the options table,
 * collects the values in local nullables and builds the response only after the object closes;
 * toJson writes the keys back in a fixed order.
 */
package de.bravivan.location.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceRangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DistanceRangeResponse>() {
    /**
     * The order matters: selectName returns the position of a matched key in this list, and
     * fromJson branches on 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imperial", "metric", "prefix", "maximumRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imperial")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "maximumRange")

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of the type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DistanceRangeResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): DistanceRangeResponse {
        var name: String? = null
        var imperial: Int? = null
        var metric: Int? = null
        var prefix: String? = null
        var maximumRange: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding a JSON null fails at once; a repeated key simply
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    imperial = intAdapter.fromJson(reader) ?: throw unexpectedNull("imperial", "imperial", reader)
                }
                2 -> {
                    metric = intAdapter.fromJson(reader) ?: throw unexpectedNull("metric", "metric", reader)
                }
                3 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prefix", "prefix", reader)
                }
                4 -> {
                    maximumRange = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("maximumRange", "maximumRange", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched key and its whole value, even a nested object, are skipped so
                    // the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local as null, so construction fails with a
        // missing-property error that names it.
        return DistanceRangeResponse(
                name = name ?: throw missingProperty("name", "name", reader),
                imperial = imperial ?: throw missingProperty("imperial", "imperial", reader),
                metric = metric ?: throw missingProperty("metric", "metric", reader),
                prefix = prefix ?: throw missingProperty("prefix", "prefix", reader),
                maximumRange = maximumRange ?: throw missingProperty("maximumRange", "maximumRange",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DistanceRangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imperial")
        intAdapter.toJson(writer, value_.imperial)
        writer.name("metric")
        intAdapter.toJson(writer, value_.metric)
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("maximumRange")
        booleanAdapter.toJson(writer, value_.maximumRange)
        writer.endObject()
    }
}
