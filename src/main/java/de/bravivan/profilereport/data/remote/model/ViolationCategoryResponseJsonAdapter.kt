/*
 * Reads and writes ViolationCategoryResponse as a JSON object with the keys name, reasons and
 * translation. Each value is handled by an adapter taken from the Moshi instance passed to the
 * constructor. fromJson matches each key against a prebuilt options table and keeps the values in
 * nullable locals. It builds the object only after the whole JSON object has been read. toJson
 * writes the three keys in a fixed order.
 */
package de.bravivan.profilereport.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ViolationCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ViolationCategoryResponse>() {

    /**
     * The order of these names fixes the indexes 0, 1 and 2 that selectName returns, so reordering
     * them means changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "reasons", "translation")
    /**
     * This one adapter serves both the name and translation fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val listOfReasonResponseAdapter: JsonAdapter<List<ReasonResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReasonResponse::class.java), emptySet(), "reasons")

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ViolationCategoryResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ViolationCategoryResponse {
        var name: String? = null
        var reasons: List<ReasonResponse>? = null
        var translation: String? = null

        reader.beginObject()

        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; that key and its value are
            // skipped, so unknown fields are ignored rather than rejected.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here, at the value. A key that is absent altogether
                // is only caught after endObject.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                1 -> reasons = listOfReasonResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reasons", "reasons", reader
                )

                2 -> translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "translation",
                    "translation",
                    reader
                )
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws missingProperty; for example,
        // {"name":"x","reasons":[]} fails on translation.
        return ViolationCategoryResponse(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader
            ),
            reasons = reasons ?: throw Util.missingProperty(
                "reasons",
                "reasons",
                reader
            ),
            translation = translation ?: throw Util.missingProperty(
                "translation",
                "translation",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViolationCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("reasons")
        listOfReasonResponseAdapter.toJson(writer, value_.reasons)

        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)

        writer.endObject()
    }
}
