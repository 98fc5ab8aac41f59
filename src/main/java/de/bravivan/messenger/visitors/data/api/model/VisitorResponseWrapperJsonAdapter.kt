/*
 * Converts between VisitorResponseWrapper and a JSON object with one required "visitor" key. The
 * nested value is handed to the VisitorResponse adapter that Moshi supplies at construction.
 * toJson always writes that key, so its output reads back through fromJson.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VisitorResponseWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<VisitorResponseWrapper>() {
    /**
     * The position in this list is the index that selectName returns, so the 0 branch in fromJson
     * depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitor")

    private val visitorResponseAdapter: JsonAdapter<VisitorResponse> =
        moshi.adapter(VisitorResponse::class.java, setOf(), "visitor")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VisitorResponseWrapper").append(')')
    }

    /**
     * Keys other than "visitor" are skipped, and a repeated "visitor" key keeps its last value.
     * The missing-key check runs only after endObject, once every key has been seen.
     */
    override fun fromJson(reader: JsonReader): VisitorResponseWrapper {
        var visitor: VisitorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visitor = visitorResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitor", "visitor", reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisitorResponseWrapper(
            visitor = visitor ?: throw Util.missingProperty("visitor", "visitor", reader)
        )
    }

    /**
     * A null wrapper is rejected outright, and the single key is always written.
     */
    override fun toJson(writer: JsonWriter, value_: VisitorResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitor")
        visitorResponseAdapter.toJson(writer, value_.visitor)
        writer.endObject()
    }
}
