/*
 * Converts BriveTroResponse to and from JSON by handing each property to a Moshi adapter that is
 * fetched once in the constructor from the given Moshi instance. fromJson reads the object key by
 * key into nullable locals and skips keys it does not know. Only after the closing brace does it
 * build the result, and it fails if either key was absent. toJson writes both keys in a fixed
 * order, so output order never depends on the order of the parsed input.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Moshi adapter for BriveTroResponse; both properties are required and non-null, and an
 * empty map or list is accepted.
 */
class BriveTroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BriveTroResponse>() {
    /**
     * Index 0 maps to briveTro and 1 to unavailableChiffres; reordering requires
     * swapping the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("briveTro", "unavailableChiffres")

    /**
     * Reads the briveTro object: each JSON key becomes a map key, and each value is parsed by
     * whatever adapter the Moshi instance resolves for PartnerSuggestionResponse.
     */
    private val mapOfStringPartnerSuggestionResponseAdapter:
            JsonAdapter<Map<String, PartnerSuggestionResponse>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                PartnerSuggestionResponse::class.java), emptySet(), "briveTro")

    /**
     * Parses unavailableChiffres as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "unavailableChiffres")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BriveTroResponse").append(')')
    }

    /**
     * The locals start as null so that a key that was never seen can be told apart from one that
     * was read; if a key appears twice, the later value overwrites the earlier one. A JSON null
     * under either key throws at once, before the missing-key checks run.
     */
    override fun fromJson(reader: JsonReader): BriveTroResponse {
        var briveTro: Map<String, PartnerSuggestionResponse>? = null
        var unavailableChiffres: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    briveTro =
                            mapOfStringPartnerSuggestionResponseAdapter.fromJson(reader) ?:
                                    throw unexpectedNull("briveTro", "briveTro",
                                            reader)
                }
                1 -> {
                    unavailableChiffres = listOfStringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("unavailableChiffres", "unavailableChiffres",
                                    reader)
                }
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name must be skipped first and then its value to keep the reader aligned;
                    // e.g. {"extra":1,"briveTro":{},"unavailableChiffres":[]} parses with extra
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // briveTro is checked first, so if both keys are missing only it is reported.
        return BriveTroResponse(
            briveTro = briveTro ?: throw
                    missingProperty("briveTro", "briveTro", reader),
            unavailableChiffres = unavailableChiffres ?: throw
                    missingProperty("unavailableChiffres", "unavailableChiffres", reader)
        )
    }

    /**
     * A null value throws here because this adapter does not write null itself; callers that need
     * null must wrap it as the message says.
     */
    override fun toJson(writer: JsonWriter, value: BriveTroResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briveTro")
        mapOfStringPartnerSuggestionResponseAdapter.toJson(writer, value.briveTro)
        writer.name("unavailableChiffres")
        listOfStringAdapter.toJson(writer, value.unavailableChiffres)
        writer.endObject()
    }
}
