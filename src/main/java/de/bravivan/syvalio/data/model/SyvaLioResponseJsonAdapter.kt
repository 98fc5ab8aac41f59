/*
 * Moshi adapter converting a JSON object to SyvaLioResponse and back, with one string and two
 * integer fields. Reading collects each matched key into a nullable local, skips unknown keys, and
 * builds the response only after the object is closed. Every field is required, so there is no
 * mask or reflective constructor. Writing emits the three keys in a fixed order.
 */
package de.bravivan.syvalio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyvaLioResponseJsonAdapter(moshi: Moshi)  : JsonAdapter<SyvaLioResponse>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre",
        "maxEvreTra", "viewedEvreTra")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "chiffre")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxEvreTra")

    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SyvaLioResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SyvaLioResponse {
        // Null means not yet seen; presence is checked only after the whole object is read.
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

                // An explicit JSON null throws at once, while an absent key throws later as a
                // missing property; a repeated key keeps the last value.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                    "chiffre", reader)

                1 -> maxEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxEvreTra",
                    "maxEvreTra", reader)

                2 -> viewedEvreTra = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewedEvreTra",
                    "viewedEvreTra", reader)
            }
        }
        reader.endObject()
        // Example: an object holding only chiffre and maxEvreTra fails here on viewedEvreTra.
        return SyvaLioResponse(
            chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre",
                reader),
            maxEvreTra = maxEvreTra ?: throw Util.missingProperty("maxEvreTra",
                "maxEvreTra", reader),
            viewedEvreTra = viewedEvreTra ?: throw Util.missingProperty("viewedEvreTra",
                "viewedEvreTra", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        response: SyvaLioResponse?) {
        // Null is refused; wrap with nullSafe to write null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, response.chiffre)
        writer.name("maxEvreTra")
        intAdapter.toJson(writer, response.maxEvreTra)
        writer.name("viewedEvreTra")
        intAdapter.toJson(writer, response.viewedEvreTra)
        writer.endObject()
    }
}
