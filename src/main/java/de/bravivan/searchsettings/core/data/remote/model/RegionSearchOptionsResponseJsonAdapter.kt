/*
 * Reads and writes RegionSearchOptionsResponse, whose single property, countries, is optional.
 * fromJson keeps only the "countries" value and skips every other key. It hands each list element
 * to Moshi's adapter for RegionSearchCountryOptionResponse.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegionSearchOptionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegionSearchOptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countries")

    /**
     * Unlike the country and state adapters, this one accepts null: a JSON null and an absent key
     * both give a null countries list.
     */
    private val nullableListOfRegionSearchCountryOptionResponseAdapter:
        JsonAdapter<List<RegionSearchCountryOptionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RegionSearchCountryOptionResponse::class.java,
            ),
            emptySet(),
            "countries",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RegionSearchOptionsResponse)"

    override fun fromJson(reader: JsonReader): RegionSearchOptionsResponse {
        var countries: List<RegionSearchCountryOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so the decoded value is stored as it is, null included.
                // A repeated key replaces the earlier list.
                0 ->
                    countries = nullableListOfRegionSearchCountryOptionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionSearchOptionsResponse(countries = countries)
    }

    override fun toJson(
        writer: JsonWriter,
        response: RegionSearchOptionsResponse?,
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countries")
        // A null list is passed on to the list adapter rather than skipped here.
        nullableListOfRegionSearchCountryOptionResponseAdapter.toJson(writer, response.countries)
        writer.endObject()
    }
}
