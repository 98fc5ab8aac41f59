/*
 * Converts DordeRiaAnswerRequest to and from a JSON object holding layerOrigin and rating.
 * fromJson reads the keys in any order into local variables and builds the request only after
 * endObject. toJson always writes both keys, in a fixed order, through the same field adapters.
 * Both fields are required and may not be null.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DordeRiaAnswerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DordeRiaAnswerRequest>() {
    /**
     * selectName returns an index into this list, so the 0 and 1 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layerOrigin", "rating")

    private val dordeRiaLayerOriginRequestAdapter: JsonAdapter<DordeRiaLayerOriginRequest> =
        moshi.adapter(DordeRiaLayerOriginRequest::class.java, emptySet(), "layerOrigin")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rating")

    /**
     * The capacity of 43 is the exact length of the result: 21 characters of prefix, 21 of class
     * name and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DordeRiaAnswerRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DordeRiaAnswerRequest {
        var layerOrigin: DordeRiaLayerOriginRequest? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null is rejected at once. A repeated key overwrites the earlier
                        // value, so the last one wins.
                        layerOrigin =
                            dordeRiaLayerOriginRequestAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("layerOrigin", "layerOrigin", reader)
                    }
                1 ->
                    {
                        rating =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("rating", "rating", reader)
                    }
                -1 ->
                    // Unknown name, skip it.
                    {
                        // selectName does not consume a name it fails to match, so the name is
                        // skipped first and then its value.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and fails here with a
        // missing-property error.
        return DordeRiaAnswerRequest(
            layerOrigin =
                layerOrigin
                    ?: throw Util.missingProperty("layerOrigin", "layerOrigin", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DordeRiaAnswerRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layerOrigin")
        dordeRiaLayerOriginRequestAdapter.toJson(writer, value_.layerOrigin)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
