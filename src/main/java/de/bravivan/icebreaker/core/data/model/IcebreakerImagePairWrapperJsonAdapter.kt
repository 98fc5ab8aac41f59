/*
 * Reads and writes the one-key JSON object that wraps an IcebreakerImagePair. The inner object is
 * handed to whichever adapter Moshi supplies for that type. Other keys are skipped, and the pair
 * must be present and non-null.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UncheckedCast", "ArrayInDataClass")
class IcebreakerImagePairWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IcebreakerImagePairWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerImagePair")

    /**
     * Looked up from Moshi once, so the inner object's own required-field checks apply to the
     * nested value.
     */
    private val icebreakerImagePairAdapter: JsonAdapter<IcebreakerImagePair> =
            moshi.adapter(IcebreakerImagePair::class.java, emptySet(), "iceBreakerImagePair")

    /**
     * 48 is the exact result length: 21 for the prefix, 26 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("IcebreakerImagePairWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): IcebreakerImagePairWrapper {
        var iceBreakerImagePair: IcebreakerImagePair? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails immediately, whereas an absent key fails only after
                    // endObject.
                    iceBreakerImagePair = icebreakerImagePairAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("iceBreakerImagePair", "iceBreakerImagePair", reader)
                }
            }
        }
        reader.endObject()
        return IcebreakerImagePairWrapper(
                iceBreakerImagePair = iceBreakerImagePair ?: throw Util.missingProperty("iceBreakerImagePair", "iceBreakerImagePair",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IcebreakerImagePairWrapper?) {
        // Null is rejected; wrap this adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerImagePair")
        icebreakerImagePairAdapter.toJson(writer, value.iceBreakerImagePair)
        writer.endObject()
    }
}
