/*
 * Converts OutgoingMatchRequestResponse, a list of items plus a canLoadMore flag, to and from a
 * JSON object using Moshi. The list adapter is looked up by parameterized type, so each element is
 * handled by whatever adapter the Moshi instance supplies for OutgoingMatchRequestResponseItem.
 * Both keys are required when reading, unknown keys are skipped, and writing always emits both
 * keys in a fixed order.
 */
package de.bravivan.matchrequest.outgoing.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OutgoingMatchRequestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingMatchRequestResponse>() {
    /**
     * Index 0 and 1 here are the branch numbers used in fromJson.
     */
    private val options: Options = Options.of("matchRequests", "canLoadMore")

    /**
     * The List element type is built at runtime because a plain class literal cannot carry the
     * generic argument.
     */
    private val listOfOutgoingMatchRequestResponseItemAdapter: JsonAdapter<List<OutgoingMatchRequestResponseItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OutgoingMatchRequestResponseItem::class.java
            ), emptySet(), "matchRequests"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "canLoadMore"
    )

    /**
     * Yields "GeneratedJsonAdapter(OutgoingMatchRequestResponse)"; 21 + 28 + 1 = 50 characters,
     * matching the capacity.
     */
    override fun toString(): String {
        val prefix = "GeneratedJsonAdapter("
        val suffix = "OutgoingMatchRequestResponse"
        val builder = StringBuilder(prefix.length + suffix.length + 1)
        builder.append(prefix)
        builder.append(suffix)
        builder.append(')')
        return builder.toString()
    }

    /**
     * An explicit null on either key throws at that key, while an absent key throws only after
     * endObject. An empty matchRequests array passes, giving an empty list.
     */
    override fun fromJson(reader: JsonReader): OutgoingMatchRequestResponse {
        reader.beginObject()
        var matchRequests: List<OutgoingMatchRequestResponseItem>? = null
        var canLoadMore: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matchRequests = listOfOutgoingMatchRequestResponseItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("matchRequests", "matchRequests", reader)

                1 -> canLoadMore = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canLoadMore", "canLoadMore", reader)

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OutgoingMatchRequestResponse(
            matchRequests = matchRequests
                ?: throw Util.missingProperty("matchRequests", "matchRequests", reader),
            canLoadMore = canLoadMore
                ?: throw Util.missingProperty("canLoadMore", "canLoadMore", reader)
        )
    }

    /**
     * A null response is refused; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OutgoingMatchRequestResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchRequests")
        listOfOutgoingMatchRequestResponseItemAdapter.toJson(writer, value.matchRequests)
        writer.name("canLoadMore")
        booleanAdapter.toJson(writer, value.canLoadMore)
        writer.endObject()
    }

}
