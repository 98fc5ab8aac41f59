/*
 * Converts EvreTraResponse to and from JSON, with one string adapter for chiffre and one shared
 * int adapter for the two counters. Reading collects each known field into a nullable local, skips
 * unknown names, and builds the response only after the object closes. Writing emits the three
 * fields in a fixed order.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

internal class EvreTraResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EvreTraResponse>() {
    /**
     * Option order fixes the index returned by selecting a name: 0 chiffre, 1 maxEvreTra,
     * 2 viewedEvreTra.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "maxEvreTra", "viewedEvreTra")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")

    /**
     * Serves both maxEvreTra and viewedEvreTra.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxEvreTra")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EvreTraResponse").append(')')
    }

    /**
     * Fields may arrive in any order, and a name repeated in the object overwrites the earlier
     * value because each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): EvreTraResponse {
        var chiffre: String? = null
        var maxEvreTra: Int? = null
        var viewedEvreTra: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a present field throws at once, separate from the
                // missing-field error raised after the loop.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chiffre",
                        "chiffre",
                        reader
                    )
                1 -> maxEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxEvreTra",
                        "maxEvreTra",
                        reader
                    )
                2 -> viewedEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viewedEvreTra",
                        "viewedEvreTra",
                        reader
                    )
            }
        }
        reader.endObject()
        // A field never seen leaves its local null and throws missingProperty; for example, an
        // object holding only chiffre fails on maxEvreTra first.
        return EvreTraResponse(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                maxEvreTra = maxEvreTra ?: throw Util.missingProperty(
                        "maxEvreTra", "maxEvreTra", reader
                ),
                viewedEvreTra = viewedEvreTra ?: throw Util.missingProperty(
                        "viewedEvreTra", "viewedEvreTra", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: EvreTraResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("maxEvreTra")
        intAdapter.toJson(writer, value_.maxEvreTra)
        writer.name("viewedEvreTra")
        intAdapter.toJson(writer, value_.viewedEvreTra)
        writer.endObject()
    }
}
