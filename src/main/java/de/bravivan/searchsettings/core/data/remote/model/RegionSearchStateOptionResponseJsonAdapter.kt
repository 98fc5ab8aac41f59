/*
 * Converts RegionSearchStateOptionResponse to and from a JSON object with two required strings,
 * stateCode and translatedStateName. fromJson matches each name against the options table and
 * reads both values through one String adapter. It skips unknown keys together with their values.
 * Construction waits until endObject, so a missing property is found only after the whole object
 * has been consumed.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionSearchStateOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionSearchStateOptionResponse>() {
    /**
     * Index 0 maps to stateCode and 1 to translatedStateName in the when below, so this list and
     * the branch numbers must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stateCode", "translatedStateName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "stateCode",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RegionSearchStateOptionResponse)"

    override fun fromJson(reader: JsonReader): RegionSearchStateOptionResponse {
        // Both locals start null, so the check after the loop can tell which keys never arrived.
        var stateCode: String? = null
        var translatedStateName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for stateCode fails here straight away, before the rest of the
                // object is read.
                0 ->
                    stateCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "stateCode",
                                "stateCode",
                                reader,
                            )
                1 ->
                    translatedStateName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "translatedStateName",
                                "translatedStateName",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName comes first.
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // and the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionSearchStateOptionResponse(
            stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
            translatedStateName =
                translatedStateName
                    ?: throw Util.missingProperty("translatedStateName", "translatedStateName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: RegionSearchStateOptionResponse?,
    ) {
        // A null response throws instead of being written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stateCode")
        stringAdapter.toJson(writer, response.stateCode)
        writer.name("translatedStateName")
        stringAdapter.toJson(writer, response.translatedStateName)
        writer.endObject()
    }
}
