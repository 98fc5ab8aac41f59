/*
 * Converts between JSON objects and BriveTroResponse. The briveTro map and the unavailableChiffres
 * string list go through adapters that are looked up once from the Moshi instance passed in.
 * fromJson walks the object member by member, keeps the last value seen for each known key, and
 * drops unknown keys. Only after the closing brace does it check that both keys were present.
 * toJson writes both keys in a fixed order, so the output does not keep the input's key order.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes BriveTroResponse; both properties are required and neither may be
 * null.
 */
public class BriveTroResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BriveTroResponse>() {
    /**
     * The position of a name here is the index selectName returns: 0 is briveTro and 1 is
     * unavailableChiffres. The when branches in fromJson rely on this order, so reordering the
     * names without reordering the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("briveTro",
            "unavailableChiffres")

    /**
     * The map's keys come from JSON member names, and each value is read by the adapter Moshi
     * resolves for PartnerSuggestionResponse.
     */
    private val mapOfStringPartnerSuggestionResponseAdapter:
            JsonAdapter<Map<String, PartnerSuggestionResponse>> =
            moshi.adapter<Map<String, PartnerSuggestionResponse>>(Types.newParameterizedType(Map::class.java,
            String::class.java, PartnerSuggestionResponse::class.java), emptySet(),
            "briveTro")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)
            , emptySet(), "unavailableChiffres")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BriveTroResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BriveTroResponse {
        reader.beginObject()
        var briveTro: Map<String, PartnerSuggestionResponse>? = null
        var unavailableChiffres: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, with the key in the message. An absent
                // key is caught only when the object is built below.
                0 -> briveTro = mapOfStringPartnerSuggestionResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("briveTro", "briveTro",
                        reader)
                1 -> unavailableChiffres = listOfStringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("unavailableChiffres", "unavailableChiffres", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, including any nested object or array.
                    // Otherwise the next selectName would start inside it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"briveTro":{}} reaches this point with unavailableChiffres still null and
        // throws missingProperty. An empty map or list is accepted.
        return BriveTroResponse(
                briveTro = briveTro ?:
                        throw missingProperty("briveTro", "briveTro", reader),
                unavailableChiffres = unavailableChiffres ?: throw
                        missingProperty("unavailableChiffres", "unavailableChiffres", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value_: BriveTroResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both properties are written through the same adapters that fromJson uses, so a value
        // read and then written back keeps its content.
        writer.beginObject()
        writer.name("briveTro")
        mapOfStringPartnerSuggestionResponseAdapter.toJson(writer, value_.briveTro)
        writer.name("unavailableChiffres")
        listOfStringAdapter.toJson(writer, value_.unavailableChiffres)
        writer.endObject()
    }
}
