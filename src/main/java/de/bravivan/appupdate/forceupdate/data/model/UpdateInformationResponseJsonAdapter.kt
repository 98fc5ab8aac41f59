/*
 * Converts UpdateInformationResponse to and from a JSON object with three optional string members.
 * fromJson reads the members in any order and matches each name against a fixed option table. It
 * sends every known value through one shared nullable string adapter and skips unknown members.
 * toJson always writes all three names, whether or not their values are null. The JSON key
 * "imageURL" maps to the Kotlin property imageUrl in both directions.
 */
package de.bravivan.appupdate.forceupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateInformationResponse>() {

    /**
     * The index of each name here is what selectName returns, so fromJson's branches 0, 1 and 2
     * depend on this order; reordering would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headline",
        "layerText",
        "imageURL"
    )

    /**
     * Nullable, so a JSON null becomes a Kotlin null instead of an error; all three fields share
     * this single adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "headline"
        )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponse {
        // A member missing from the JSON leaves its local at null; if a name repeats, the last
        // value wins.
        var headline: String? = null
        var layerText: String? = null
        var imageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> layerText = nullableStringAdapter.fromJson(reader)
                2 -> imageURL = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed, so hasNext and the
                    // next selectName start at the following member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateInformationResponse(
            headline = headline,
            layerText = layerText,
            imageUrl = imageURL
        )
    }

    override fun toJson(writer: JsonWriter, response: UpdateInformationResponse?) {
        // A null root value is rejected outright instead of being written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, response.headline)
        writer.name("layerText")
        nullableStringAdapter.toJson(writer, response.layerText)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        writer.endObject()
    }
}
