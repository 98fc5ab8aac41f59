/*
 * Reads and writes SegmentedLocationResponse as a JSON object in which only segmentOne is
 * required. segmentTwo and distanceRange are nullable, so an absent key and an explicit null both
 * end as null. The nested distance range is delegated to whatever DistanceRangeResponse adapter
 * the Moshi instance provides. fromJson gathers values by key index and checks the required field
 * after the object closes.
 */
package de.bravivan.location.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SegmentedLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SegmentedLocationResponse>()
        {
    private val options: JsonReader.Options = JsonReader.Options.of("segmentOne", "segmentTwo",
            "distanceRange")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "segmentOne")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "segmentTwo")

    private val nullableDistanceRangeResponseAdapter: JsonAdapter<DistanceRangeResponse?> =
            moshi.adapter(DistanceRangeResponse::class.java, emptySet(), "distanceRange")

    /**
     * Capacity 47 matches the length: 21 prefix characters, 25 for the type name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SegmentedLocationResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SegmentedLocationResponse {
        var segmentOne: String? = null
        var segmentTwo: String? = null
        var distanceRange: DistanceRangeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null here throws, unlike the two optional keys below.
                    segmentOne = stringAdapter.fromJson(reader) ?: throw unexpectedNull("segmentOne",
                        "segmentOne", reader)
                }
                1 -> {
                    segmentTwo = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // Errors thrown while reading the nested object, such as a missing required
                    // key inside it, propagate out of this call.
                    distanceRange = nullableDistanceRangeResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"segmentOne":"A"} yields segmentOne A with both optional fields null; omitting
        // segmentOne throws.
        return SegmentedLocationResponse(
                segmentOne = segmentOne ?: throw missingProperty("segmentOne", "segmentOne",
                reader),
                segmentTwo = segmentTwo,
                distanceRange = distanceRange
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SegmentedLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segmentOne")
        stringAdapter.toJson(writer, value_.segmentOne)
        writer.name("segmentTwo")
        // For a null value the nullable adapters write a JSON null, which Moshi's writer drops
        // together with the name unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.segmentTwo)
        writer.name("distanceRange")
        nullableDistanceRangeResponseAdapter.toJson(writer, value_.distanceRange)
        writer.endObject()
    }
}
