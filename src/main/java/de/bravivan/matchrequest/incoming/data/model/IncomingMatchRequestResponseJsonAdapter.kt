/*
 * Converts IncomingMatchRequestResponse to and from JSON by delegating each field to an adapter
 * requested from Moshi in the constructor. matchRequests goes through a list adapter whose
 * elements are handled by whichever adapter Moshi resolves for IncomingMatchRequestResponseItem.
 * No parameter here has a default, so fromJson always calls the primary constructor, with no mask
 * and no reflection.
 */
package de.bravivan.matchrequest.incoming.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class IncomingMatchRequestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingMatchRequestResponse>() {
    /**
     * selectName returns these positions, so index 0 is matchRequests, 1 is emptyListType and 2 is
     * canLoadMore.
     */
    private val options = JsonReader.Options.of("matchRequests", "emptyListType", "canLoadMore")

    /**
     * Unlike the messages list, the element type here is non-nullable.
     */
    private val listOfIncomingMatchRequestResponseItemAdapter = moshi.adapter<List<IncomingMatchRequestResponseItem>>(
        Types.newParameterizedType(
            List::class.java,
            IncomingMatchRequestResponseItem::class.java
        ),
        emptySet(),
        "matchRequests",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "emptyListType",
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "canLoadMore",
    )

    /**
     * The capacity 50 is 21 prefix characters, 28 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("IncomingMatchRequestResponse")
        append(')')
    }

    /**
     * emptyListType is the only optional field: it may be absent or null. matchRequests and
     * canLoadMore must both be present and non-null.
     */
    override fun fromJson(reader: JsonReader): IncomingMatchRequestResponse {
        var matchRequests: List<IncomingMatchRequestResponseItem>? = null
        var emptyListType: String? = null
        var canLoadMore: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here fails at once, while an absent key is only caught by
                // missingProperty after endObject.
                0 -> matchRequests = listOfIncomingMatchRequestResponseItemAdapter.fromJson(reader)
                    ?: throw unexpectedNull("matchRequests", "matchRequests", reader)
                1 -> emptyListType = nullableStringAdapter.fromJson(reader)
                2 -> canLoadMore = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("canLoadMore", "canLoadMore", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the whole object has been consumed, so an unknown or
        // repeated key never stops the read early; a repeated key simply keeps its last value.
        reader.endObject()
        return IncomingMatchRequestResponse(
            matchRequests = matchRequests ?: throw missingProperty("matchRequests", "matchRequests", reader),
            emptyListType = emptyListType,
            canLoadMore = canLoadMore ?: throw missingProperty("canLoadMore", "canLoadMore", reader),
        )
    }

    /**
     * A null response is rejected rather than written as JSON null; the keys are written in the
     * same order and under the same names that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, response: IncomingMatchRequestResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchRequests")
        listOfIncomingMatchRequestResponseItemAdapter.toJson(writer, response.matchRequests)
        writer.name("emptyListType")
        nullableStringAdapter.toJson(writer, response.emptyListType)
        writer.name("canLoadMore")
        booleanAdapter.toJson(writer, response.canLoadMore)
        writer.endObject()
    }
}
