/*
 * Converts IcebreakerImagePairEntityWrapper, an object holding one required nested
 * iceBreakerImagePair, to and from JSON. The nested object is delegated to the adapter Moshi
 * returns for IcebreakerImagePairEntity, so failures inside the nested object come from that
 * adapter.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IcebreakerImagePairEntityWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IcebreakerImagePairEntityWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iceBreakerImagePair")

    private val icebreakerImagePairEntityAdapter: JsonAdapter<IcebreakerImagePairEntity> =
        moshi.adapter(IcebreakerImagePairEntity::class.java, emptySet(), "iceBreakerImagePair")

    override fun fromJson(reader: JsonReader): IcebreakerImagePairEntityWrapper {
        var iceBreakerImagePair: IcebreakerImagePairEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for the nested object fails here; unknown sibling keys are
                // skipped, and a repeated key keeps the last parsed object.
                0 -> iceBreakerImagePair = icebreakerImagePairEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("iceBreakerImagePair", "iceBreakerImagePair",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown after the closing brace has been
        // consumed.
        return IcebreakerImagePairEntityWrapper(
            iceBreakerImagePair = iceBreakerImagePair ?: throw
                    Util.missingProperty("iceBreakerImagePair", "iceBreakerImagePair", reader)
        )
    }

    /**
     * Writes the single name and hands the nested value to the delegate, which produces the inner
     * object.
     */
    override fun toJson(writer: JsonWriter, value_: IcebreakerImagePairEntityWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iceBreakerImagePair")
        icebreakerImagePairEntityAdapter.toJson(writer, value_.iceBreakerImagePair)
        writer.endObject()
    }

    /**
     * 54 matches the result length: a 21-character prefix, a 32-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("IcebreakerImagePairEntityWrapper").append(')')
    }
}
