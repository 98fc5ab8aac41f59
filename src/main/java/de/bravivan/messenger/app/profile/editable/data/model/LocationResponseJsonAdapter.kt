/*
 * Converts a LocationResponse to and from a JSON object, matching keys against a prebuilt options
 * table and passing every value to one shared nullable-string adapter. Reading accepts keys in any
 * order and skips unknown ones. Writing emits the five keys in a fixed order.
 */
package de.bravivan.messenger.app.profile.editable.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationResponse>() {
    /**
     * selectName returns the position of a matched name in this list, and fromJson branches on
     * that number, so reordering these names requires matching changes to the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("zip", "region", "city", "formattedRegion", "distanceRangeName")

    /**
     * The "zip" argument is only the field name given to Moshi for this lookup, yet the same
     * adapter reads and writes all five fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf<Annotation?>(),
            "zip"
        )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("LocationResponse").append(')')
        }
    }

    /**
     * Every field starts as null, so a key absent from the object stays null in the result, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LocationResponse {
        var zip: String? = null
        var region: String? = null
        var city: String? = null
        var formattedRegion: String? = null
        var distanceRangeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options, so both the name
                    // and its whole value are skipped to keep the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> zip = this.nullableStringAdapter.fromJson(reader)
                1 -> region = this.nullableStringAdapter.fromJson(reader)
                2 -> city = this.nullableStringAdapter.fromJson(reader)
                3 -> formattedRegion = this.nullableStringAdapter.fromJson(reader)
                4 -> distanceRangeName = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LocationResponse(
            zip = zip,
            region = region,
            city = city,
            formattedRegion = formattedRegion,
            distanceRangeName = distanceRangeName
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        // A null top-level value is rejected instead of being written as JSON null; only the
        // individual fields may be null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zip")
        this.nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("region")
        this.nullableStringAdapter.toJson(writer, value_.region)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("formattedRegion")
        this.nullableStringAdapter.toJson(writer, value_.formattedRegion)
        writer.name("distanceRangeName")
        this.nullableStringAdapter.toJson(writer, value_.distanceRangeName)
        writer.endObject()
    }
}
