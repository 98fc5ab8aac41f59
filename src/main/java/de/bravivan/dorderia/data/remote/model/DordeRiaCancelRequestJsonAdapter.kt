/*
 * Converts DordeRiaCancelRequest to and from a JSON object with the single key layerOrigin.
 * fromJson collects the value while scanning the object, ignores unknown keys, and constructs the
 * request after endObject. toJson writes the one key back. The origin is required and non-null in
 * both directions.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DordeRiaCancelRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DordeRiaCancelRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("layerOrigin")

    /**
     * Decoding and encoding of the origin value are delegated to Moshi's adapter for
     * DordeRiaLayerOriginRequest.
     */
    private val dordeRiaLayerOriginRequestAdapter: JsonAdapter<DordeRiaLayerOriginRequest> =
        moshi.adapter(DordeRiaLayerOriginRequest::class.java, emptySet(), "layerOrigin")

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DordeRiaCancelRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DordeRiaCancelRequest {
        var layerOrigin: DordeRiaLayerOriginRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // Only index 0 can match, since options holds a single name. A JSON null
                        // raises an error here rather than at construction.
                        layerOrigin =
                            dordeRiaLayerOriginRequestAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("layerOrigin", "layerOrigin", reader)
                    }
                -1 ->
                    // Unknown name, skip it.
                    {
                        // Any other key, whatever the shape of its value, is passed over by
                        // skipping the unconsumed name and then the whole value.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // If layerOrigin never appeared, the variable is still null and a missing-property error
        // is thrown.
        return DordeRiaCancelRequest(
            layerOrigin =
                layerOrigin
                    ?: throw Util.missingProperty("layerOrigin", "layerOrigin", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DordeRiaCancelRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layerOrigin")
        dordeRiaLayerOriginRequestAdapter.toJson(writer, value_.layerOrigin)
        writer.endObject()
    }
}
