/*
 * Converts UpdateLifestylesRequest to and from a JSON object whose only recognised key is
 * lifestyleIdentifiers, which maps to the lifestyleIds property. fromJson skips any other keys and
 * requires that key to be present with a non-null set of Long values. toJson writes only that key.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdateLifestylesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateLifestylesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lifestyleIdentifiers")

    /**
     * Long::class.javaObjectType gives the boxed Long so Moshi can find an adapter for Set<Long>;
     * duplicate ids in the JSON array end up as one entry in the set.
     */
    private val setOfLongAdapter: JsonAdapter<Set<Long>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, Long::class.javaObjectType),
            emptySet(), "lifestyleIds")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "UpdateLifestylesRequest" + ")"

    override fun fromJson(reader: JsonReader): UpdateLifestylesRequest {
        var lifestyleIds: Set<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin property and the JSON key, lifestyleIds and
                // lifestyleIdentifiers, so either name can be traced.
                0 -> lifestyleIds = setOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifestyleIds",
                    "lifestyleIdentifiers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateLifestylesRequest(
            lifestyleIds = lifestyleIds ?: throw Util.missingProperty("lifestyleIds",
                "lifestyleIdentifiers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateLifestylesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lifestyleIdentifiers")
        setOfLongAdapter.toJson(writer, value.lifestyleIds)
        writer.endObject()
    }
}
