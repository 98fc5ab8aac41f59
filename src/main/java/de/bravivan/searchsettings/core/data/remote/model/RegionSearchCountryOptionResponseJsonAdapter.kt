/*
 * Converts between JSON objects and RegionSearchCountryOptionResponse with Moshi's streaming
 * reader and writer. fromJson walks the object's names against the options table and sends both
 * string values to one shared String adapter. It sends the "states" array to a list adapter from
 * the same Moshi instance, and it builds the response only after the object is closed. All three
 * properties are required: a JSON null or a missing key ends the read with an exception naming the
 * property. toJson writes the same three names in a fixed order.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RegionSearchCountryOptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionSearchCountryOptionResponse>() {
    /**
     * The order of names here fixes the index that selectName returns in fromJson: 0 is
     * countryCode, 1 is translatedCountryName and 2 is states. Reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode", "translatedCountryName", "states")

    /**
     * One String adapter serves both countryCode and translatedCountryName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryCode",
        )

    /**
     * The type is built as a parameterized MutableList of RegionSearchStateOptionResponse, so
     * Moshi resolves an element adapter that decodes each state object in the array.
     */
    private val listOfRegionSearchStateOptionResponseAdapter:
        JsonAdapter<List<RegionSearchStateOptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RegionSearchStateOptionResponse::class.java,
            ),
            emptySet(),
            "states",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RegionSearchCountryOptionResponse)"

    override fun fromJson(reader: JsonReader): RegionSearchCountryOptionResponse {
        // These locals stay null until their key is seen. If a key appears twice, the later value
        // overwrites the earlier one.
        var countryCode: String? = null
        var translatedCountryName: String? = null
        var states: List<RegionSearchStateOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    countryCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "countryCode",
                                "countryCode",
                                reader,
                            )
                1 ->
                    translatedCountryName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "translatedCountryName",
                                "translatedCountryName",
                                reader,
                            )
                2 ->
                    states =
                        listOfRegionSearchStateOptionResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "states",
                                "states",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never arrived leaves its local null. That case is reported here as a missing
        // property, not as an unexpected null, so an absent key and an explicit JSON null give
        // different errors.
        return RegionSearchCountryOptionResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            translatedCountryName =
                translatedCountryName
                    ?: throw Util.missingProperty("translatedCountryName", "translatedCountryName", reader),
            states = states ?: throw Util.missingProperty("states", "states", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: RegionSearchCountryOptionResponse?,
    ) {
        // A null response is rejected rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, response.countryCode)
        writer.name("translatedCountryName")
        stringAdapter.toJson(
            writer,
            response.translatedCountryName,
        )
        writer.name("states")
        listOfRegionSearchStateOptionResponseAdapter.toJson(writer, response.states)
        writer.endObject()
    }
}
