/*
 * Converts ZalreRenResponse to and from a JSON object with seven keys, three of which differ from
 * the property they fill. One nullable int adapter handles identifier, and one nullable string
 * adapter is shared by the six string fields. Every property is nullable and has no default, so
 * missing keys and JSON nulls both yield null, and the primary constructor is always used.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZalreRenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZalreRenResponse>() {
    /**
     * selectName returns the position in this list, so the branch numbers in fromJson must follow
     * the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "trackingIdentifier", "imageUrl", "headline", "subHeadline", "headlineColor", "subHeadlineColor")

    /**
     * javaObjectType requests the boxed Integer adapter so that identifier can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "identifier"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trackingParameter"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ZalreRenResponse").append(')')
    }

    /**
     * Writes all seven keys in options order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, response: ZalreRenResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        nullableIntAdapter.toJson(writer, response.identifier)
        writer.name("trackingIdentifier")
        nullableStringAdapter.toJson(writer, response.trackingParameter)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, response.imageUrl)
        // name goes out under "headline" and headline under "subHeadline", the inverse of branches
        // 3 and 4 in fromJson.
        writer.name("headline")
        nullableStringAdapter.toJson(writer, response.name)
        writer.name("subHeadline")
        nullableStringAdapter.toJson(writer, response.headline)
        writer.name("headlineColor")
        nullableStringAdapter.toJson(writer, response.headlineColor)
        writer.name("subHeadlineColor")
        nullableStringAdapter.toJson(writer, response.subHeadlineColor)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZalreRenResponse {
        reader.beginObject()

        var identifier: Int? = null
        var trackingParameter: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var headline: String? = null
        var headlineColor: String? = null
        var subHeadlineColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = nullableIntAdapter.fromJson(reader)
                1 -> trackingParameter = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> headline = nullableStringAdapter.fromJson(reader)
                5 -> headlineColor = nullableStringAdapter.fromJson(reader)
                6 -> subHeadlineColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {"headline":"A"} yields name = "A" with every other property null.
        return ZalreRenResponse(
            identifier = identifier,
            trackingParameter = trackingParameter,
            imageUrl = imageUrl,
            name = name,
            headline = headline,
            headlineColor = headlineColor,
            subHeadlineColor = subHeadlineColor
        )
    }
}
