/*
 * Converts between a JSON object with one optional field, "orderedIds", holding a list of
 * integers, and a PhotoOrderRequest. The list adapter is resolved once from a parameterized
 * List<Integer> type. Reading leaves the field null when the key is absent and skips unknown
 * names. Writing always names the field and passes the list, or null, to the list adapter.
 */
package de.bravivan.usergallery.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PhotoOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoOrderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderedIds"
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
            ),
        emptySet(),
        "orderedIds"
        )

    /**
     * Capacity 39: 21 prefix characters, 17 for the type name, 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("PhotoOrderRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PhotoOrderRequest {
        var orderedIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier list rather than merging the two.
                0 -> orderedIds = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoOrderRequest(
            orderedIds = orderedIds,
            )
    }

    override fun toJson(writer: JsonWriter, request: PhotoOrderRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderedIds")
        nullableListOfIntAdapter.toJson(writer, request.orderedIds)
        writer.endObject()
    }
}
