/*
 * Converts LocationResponse to and from JSON, where all five string fields are optional. A single
 * nullable String adapter reads and writes every field, and toJson passes the five names to the
 * writer in a fixed order.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {
    /**
     * Indices 0 to 4 here match the when branches in fromJson, so reordering names means
     * reordering branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zip", "region", "city",
        "formattedRegion", "distanceRangeName")

    /**
     * One nullable String adapter serves all five fields, since none of them is required.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "zip")

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("LocationResponse").append(')').toString()

    /**
     * Never throws for a missing or null key: an empty object {} yields a LocationResponse with
     * all five fields null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LocationResponse {
        var zip: String? = null
        var region: String? = null
        var city: String? = null
        var formattedRegion: String? = null
        var distanceRangeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
                0 -> zip = nullableStringAdapter.fromJson(reader)
                1 -> region = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> formattedRegion = nullableStringAdapter.fromJson(reader)
                4 -> distanceRangeName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val result = LocationResponse(
            zip = zip,
            region = region,
            city = city,
            formattedRegion = formattedRegion,
            distanceRangeName = distanceRangeName
        )
        return result
    }

    /**
     * Only the whole value must be non-null; each field may be null and is written through the
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)

        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("formattedRegion")
        nullableStringAdapter.toJson(writer, value_.formattedRegion)

        writer.name("distanceRangeName")
        nullableStringAdapter.toJson(writer, value_.distanceRangeName)

        writer.endObject()
    }
}
