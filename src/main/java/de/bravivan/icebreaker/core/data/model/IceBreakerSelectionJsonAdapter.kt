/*
 * Converts IceBreakerSelection to and from a JSON object with Moshi. Reading walks the object's
 * names and fills one local per known key, then builds the model. Writing always emits both keys
 * in a fixed order.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IceBreakerSelectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IceBreakerSelection>() {
    /**
     * The order of names here gives the indexes that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imagePairId",
        "imageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imagePairId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageId")

    /**
     * The capacity of 41 is exactly the length of "GeneratedJsonAdapter(IceBreakerSelection)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IceBreakerSelection").append(')') }

    /**
     * If a key appears twice, the later value wins. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): IceBreakerSelection {
        var imagePairId: String? = null
        var imageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for imagePairId fails here, rather than later as a missing key.
                0 -> imagePairId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imagePairId",
                    "imagePairId", reader
                )
                // imageId may be null or absent, and either way it stays null.
                1 -> imageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // imagePairId is required, so a missing key throws. Its error differs from the
        // explicit-null error above.
        return IceBreakerSelection(
            imagePairId = imagePairId ?: throw Util.missingProperty("imagePairId",
                "imagePairId", reader),
            imageId = imageId
        )
    }

    override fun toJson(writer: JsonWriter, value: IceBreakerSelection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imagePairId")
        stringAdapter.toJson(writer, value.imagePairId)
        writer.name("imageId")
        // A null imageId is still written under its key, rather than being left out.
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.endObject()
    }
}
