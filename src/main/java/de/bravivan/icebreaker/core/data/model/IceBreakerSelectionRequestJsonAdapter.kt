/*
 * Converts IceBreakerSelectionRequest to and from a JSON object where imagePairId is a required
 * string and imageId an optional one. Required and optional values use separately typed string
 * adapters, so the non-null property cannot silently receive null.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IceBreakerSelectionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IceBreakerSelectionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imagePairId", "imageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imagePairId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    override fun fromJson(reader: JsonReader): IceBreakerSelectionRequest {
        var imagePairId: String? = null
        var imageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for imagePairId fails immediately here via unexpectedNull, while an
                // absent key is caught only after the object ends.
                0 -> imagePairId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imagePairId", "imagePairId", reader)
                1 -> imageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is thrown only if the key never appeared; imageId may stay null whether
        // it was absent or explicitly null.
        return IceBreakerSelectionRequest(
            imagePairId = imagePairId ?: throw Util.missingProperty("imagePairId", "imagePairId",
                reader),
            imageId = imageId
        )
    }

    /**
     * Always writes both names in the same order as the reader's options; imageId goes to the
     * nullable adapter even when null.
     */
    override fun toJson(writer: JsonWriter, value_: IceBreakerSelectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imagePairId")
        stringAdapter.toJson(writer, value_.imagePairId)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.endObject()
    }

    /**
     * 48 equals 21 prefix characters plus the 26-character type name plus one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("IceBreakerSelectionRequest").append(')')
    }
}
