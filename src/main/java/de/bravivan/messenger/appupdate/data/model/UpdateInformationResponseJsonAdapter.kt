/*
 * Reads and writes UpdateInformationResponse with Moshi's streaming reader and writer, mapping the
 * JSON key imageURL to imageUrl. fromJson walks the object's keys once and hands each value to one
 * shared nullable String adapter, building the object after endObject. toJson writes all three
 * keys, null ones included.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInformationResponse>() {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    private val options = JsonReader.Options.of("headline", "layerText", "imageURL")

    private val nullableStringAdapter =
            moshi.adapter<String?>(String::class.java, emptySet(), "headline")

    override fun toString(): kotlin.String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateInformationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateInformationResponse {
        var headline: String? = null
        var layerText: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> headline = nullableStringAdapter.fromJson(reader)
            1 -> layerText = nullableStringAdapter.fromJson(reader)
            2 -> imageUrl = nullableStringAdapter.fromJson(reader)
            -1 -> {
            // Unknown keys are skipped together with their values, so extra server fields do not
            // fail parsing.
            reader.skipName()
            reader.skipValue()
            }
        }
        }
        reader.endObject()
        // An absent key leaves its field null, so a missing headline yields an object whose
        // isValid is false instead of an exception.
        return UpdateInformationResponse(
                headline = headline,
                layerText = layerText,
                imageUrl = imageUrl
                )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInformationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("layerText")
        nullableStringAdapter.toJson(writer, value_.layerText)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
