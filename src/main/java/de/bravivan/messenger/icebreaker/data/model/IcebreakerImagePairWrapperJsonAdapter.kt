/*
 * Reads and writes the wrapper as a JSON object with one required key and hands the nested value
 * to the IcebreakerImagePair adapter obtained from Moshi. Other keys are skipped, and a missing or
 * null pair throws.
 */
package de.bravivan.messenger.icebreaker.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IcebreakerImagePairWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<IcebreakerImagePairWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerImagePair")
    /**
     * This adapter comes from the Moshi instance, so it is whichever adapter Moshi supplies for
     * IcebreakerImagePair.
     */
    private val icebreakerImagePairAdapter: JsonAdapter<IcebreakerImagePair> =
        moshi.adapter(IcebreakerImagePair::class.java, emptySet(), "iceBreakerImagePair")

    override fun toString(): String = "GeneratedJsonAdapter(${"IcebreakerImagePairWrapper"})"
    override fun fromJson(reader: JsonReader): IcebreakerImagePairWrapper {
        var iceBreakerImagePair: IcebreakerImagePair? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate consumes the whole nested object, so a missing or null field inside
                // the pair throws from within this call.
                0 -> iceBreakerImagePair = icebreakerImagePairAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("iceBreakerImagePair", "iceBreakerImagePair", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, while an explicit null has already thrown
        // inside the loop.
        return IcebreakerImagePairWrapper(
            iceBreakerImagePair = iceBreakerImagePair ?: throw
                Util.missingProperty("iceBreakerImagePair", "iceBreakerImagePair", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IcebreakerImagePairWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerImagePair")
        icebreakerImagePairAdapter.toJson(writer, value_.iceBreakerImagePair)
        writer.endObject()
    }
}
