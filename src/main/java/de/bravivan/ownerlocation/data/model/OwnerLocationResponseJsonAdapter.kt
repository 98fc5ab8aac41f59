/*
 * Converts an OwnerLocationResponse to and from a JSON object with three required string keys:
 * "country", "language" and "stateCode". One string adapter serves all three fields. fromJson
 * collects each key into a local in whatever order it appears and ignores unknown keys. After the
 * object closes, it fails if any of the three was never seen. toJson writes them in a fixed order.
 */
package de.bravivan.ownerlocation.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OwnerLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerLocationResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "language", "stateCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OwnerLocationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OwnerLocationResponse {
        var country: String? = null
        var language: String? = null
        var stateCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit null at once with unexpectedNull. A repeated key
                // overwrites the earlier value.
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                1 -> {
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw Util.unexpectedNull("language", "language", reader)
                    }
                }
                2 -> {
                    stateCode = stringAdapter.fromJson(reader)
                    if (stateCode == null) {
                        throw Util.unexpectedNull("stateCode", "stateCode", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in declaration order, so an object missing both country and stateCode
        // reports country.
        return OwnerLocationResponse(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OwnerLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("stateCode")
        stringAdapter.toJson(writer, value_.stateCode)
        writer.endObject()
    }
}
