/*
 * Converts DordeRiaLayerResponse to and from JSON with a required showLayer flag and an optional
 * earliestRatingRequestTimeMs. fromJson accepts the keys in any order and, after endObject, checks
 * only showLayer for presence. toJson writes both keys through the same two adapters.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DordeRiaLayerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DordeRiaLayerResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("showLayer", "earliestRatingRequestTimeMs")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showLayer")

    /**
     * The boxed Long type gives a null-safe adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "earliestRatingRequestTimeMs")

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DordeRiaLayerResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DordeRiaLayerResponse {
        var showLayer: Boolean? = null
        var earliestRatingRequestTimeMs: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        showLayer =
                            booleanAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("showLayer", "showLayer", reader)
                    }
                1 ->
                    {
                        // There is no null check here. Both an explicit JSON null and an absent
                        // key leave the time null, so after parsing the two cases cannot be told
                        // apart.
                        earliestRatingRequestTimeMs = nullableLongAdapter.fromJson(reader)
                    }
                -1 ->
                    // Unknown name, skip it.
                    {
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // Only showLayer is required. For example, {"showLayer":true} yields true with a null
        // time, while {"earliestRatingRequestTimeMs":5} fails because the flag is missing.
        return DordeRiaLayerResponse(
            showLayer = showLayer ?: throw Util.missingProperty("showLayer", "showLayer", reader),
            earliestRatingRequestTimeMs = earliestRatingRequestTimeMs,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DordeRiaLayerResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showLayer")
        booleanAdapter.toJson(writer, value_.showLayer)
        writer.name("earliestRatingRequestTimeMs")
        // A null time is written as a JSON null, and the writer's serializeNulls setting decides
        // whether the name is kept.
        nullableLongAdapter.toJson(writer, value_.earliestRatingRequestTimeMs)
        writer.endObject()
    }
}
