/*
 * Converts PhotoOrderRequest to and from a JSON object with the single key "orderedIds". Reading
 * goes through the object's names, passes the one known name to a list-of-Int adapter obtained
 * from Moshi, and skips every other name. Writing always emits that key.
 */
package de.bravivan.photoupload.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PhotoOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderedIds")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "orderedIds")

    /**
     * The capacity matches the result: 21 + 17 + 1 = 39 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PhotoOrderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PhotoOrderRequest {
        var orderedIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "orderedIds" and -1 for any other name; if the key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> orderedIds = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, orderedIds stays null and no error is raised.
        return PhotoOrderRequest(
            orderedIds = orderedIds
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoOrderRequest?) {
        // Nulls are rejected here, so callers that need them wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderedIds")
        nullableListOfIntAdapter.toJson(writer, value.orderedIds)
        writer.endObject()
    }
}
