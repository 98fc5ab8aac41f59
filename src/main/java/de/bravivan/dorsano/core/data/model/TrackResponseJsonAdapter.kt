/*
 * Converts TrackResponse to and from a JSON object with Moshi. fromJson reads fields in any order
 * by matching each name against options and passing the value to a String adapter, then builds the
 * model after the object closes. toJson writes all five fields in a fixed order. id, title and
 * artist must be present and non-null, while imageUrl and previewUrl may be absent or null.
 */
package de.bravivan.dorsano.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackResponse>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist",
            "imageUrl", "previewUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Same String type as stringAdapter but allowed to return null, used for the two optional URL
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(" + "TrackResponse" + ")"

    override fun fromJson(reader: JsonReader): TrackResponse {
        var id: String? = null
        var title: String? = null
        var artist: String? = null
        var imageUrl: String? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, before the rest of the object is
                // read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
                    "artist", reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> previewUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key missing from the object fails here; for example {"id":"1","title":"t"}
        // throws for artist, while missing URLs simply stay null.
        return TrackResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader),
            imageUrl = imageUrl,
            previewUrl = previewUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("artist")
        stringAdapter.toJson(writer, value.artist)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("previewUrl")
        nullableStringAdapter.toJson(writer, value.previewUrl)
        writer.endObject()
    }
}
