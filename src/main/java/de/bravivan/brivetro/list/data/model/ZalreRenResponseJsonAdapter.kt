/*
 * Reads and writes a ZalreRenResponse from a JSON object with seven optional keys; a missing key
 * or a JSON null gives null and never throws. Keys and properties do not pair up by name:
 * "trackingIdentifier" fills trackingParameter, "headline" fills name, and "subHeadline" fills
 * headline. toJson applies the same mapping in reverse, so a read followed by a write restores the
 * original keys. Unknown keys are skipped.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ZalreRenResponse; every field is nullable, so absent keys and JSON
 * nulls both yield null and nothing throws.
 */
class ZalreRenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ZalreRenResponse>() {

    /**
     * Positions 0 to 6 are the indices that the when branches in fromJson test, so the order must
     * stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "trackingIdentifier",
        "imageUrl",
        "headline",
        "subHeadline",
        "headlineColor",
        "subHeadlineColor",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null as null; the
     * primitive int adapter would throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "identifier"
    )

    /**
     * One string adapter is shared by all six string keys; the "trackingParameter" argument only
     * names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "trackingParameter"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ZalreRenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ZalreRenResponse {
        // Each local stays null when its key is absent; if a key repeats, the last value wins.
        var identifier: Int? = null
        var trackingParameter: String? = null
        var imageUrl: String? = null
        var headline: String? = null
        var subHeadline: String? = null
        var headlineColor: String? = null
        var subHeadlineColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = nullableIntAdapter.fromJson(reader)
                // Index 1 is the JSON key "trackingIdentifier", stored in trackingParameter.
                1 -> trackingParameter = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                // Holds the JSON "headline" value, which is later passed to the constructor as
                // name, not as headline.
                3 -> headline = nullableStringAdapter.fromJson(reader)
                4 -> subHeadline = nullableStringAdapter.fromJson(reader)
                5 -> headlineColor = nullableStringAdapter.fromJson(reader)
                6 -> subHeadlineColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"headline":"A","subHeadline":"B"} yields name "A" and headline "B".
        return ZalreRenResponse(
            identifier = identifier,
            trackingParameter = trackingParameter,
            imageUrl = imageUrl,
            name = headline,
            headline = subHeadline,
            headlineColor = headlineColor,
            subHeadlineColor = subHeadlineColor
        )
    }

    /**
     * Writes all seven names in options order; whether the writer emits null values depends on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ZalreRenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullableIntAdapter.toJson(writer, value.identifier)
        writer.name("trackingIdentifier")
        nullableStringAdapter.toJson(writer, value.trackingParameter)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("headline")
        // The name property goes back out under "headline", and on the next line headline goes out
        // under "subHeadline", mirroring fromJson.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("subHeadline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("headlineColor")
        nullableStringAdapter.toJson(writer, value.headlineColor)
        writer.name("subHeadlineColor")
        nullableStringAdapter.toJson(writer, value.subHeadlineColor)
        writer.endObject()
    }
}
