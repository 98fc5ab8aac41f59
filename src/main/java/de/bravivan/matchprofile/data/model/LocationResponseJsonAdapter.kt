/*
 * Converts between JSON objects and LocationResponse values. "formattedRegion" is a required
 * string, and "distanceRange" is an optional nested object decoded by the adapter Moshi supplies
 * for DistanceRangeResponse. fromJson gathers both fields in one pass over the names, ignores
 * unknown names, and requires formattedRegion only at the end. toJson always writes both names,
 * formattedRegion first.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.location.data.model.DistanceRangeResponse

class LocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formattedRegion",
            "distanceRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formattedRegion")

    private val nullableDistanceRangeResponseAdapter: JsonAdapter<DistanceRangeResponse?> =
            moshi.adapter(DistanceRangeResponse::class.java, emptySet(), "distanceRange")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("LocationResponse").append(')') }

    override fun fromJson(reader: JsonReader): LocationResponse {
        var formattedRegion: String? = null
        var distanceRange: DistanceRangeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    formattedRegion = stringAdapter.fromJson(reader)
                    if (formattedRegion == null) {
                        throw Util.unexpectedNull("formattedRegion", "formattedRegion", reader)
                    }
                }
                // There is no null check here, so a JSON null and an absent key both leave
                // distanceRange null. That null is passed straight to the constructor.
                1 -> distanceRange = nullableDistanceRangeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue after skipName discards the whole value, including any nested
                    // object or array, so the reader ends up positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only formattedRegion is required, so an object holding just "distanceRange" throws
        // missingProperty for formattedRegion.
        if (formattedRegion == null) {
            throw Util.missingProperty("formattedRegion", "formattedRegion", reader)
        }
        return LocationResponse(
            formattedRegion = formattedRegion,
            distanceRange = distanceRange
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formattedRegion")
        stringAdapter.toJson(writer, value_.formattedRegion)
        writer.name("distanceRange")
        // When distanceRange is unset, the nullable adapter receives null as it is.
        nullableDistanceRangeResponseAdapter.toJson(writer, value_.distanceRange)
        writer.endObject()
    }
}
