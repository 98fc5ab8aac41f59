/*
 * Converts CommunicationRightsWrapperResponse to and from JSON with Moshi. The nested object is
 * handed to a CommunicationRightsResponseImpl adapter that is taken from Moshi at construction.
 * fromJson matches keys against a prebuilt options list, and toJson writes the single key back.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "GrazieInspection", "XmlExtractResource"
)
class CommunicationRightsWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightsWrapperResponse>() {
    /**
     * selectName returns 0 for the communicationRightsResponse key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communicationRightsResponse")

    /**
     * Looked up once with no qualifier annotations; the last argument names the property in
     * Moshi's error messages.
     */
    private val communicationRightsResponseImplAdapter:
        JsonAdapter<CommunicationRightsResponseImpl> =
        moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(), "communicationRights")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CommunicationRightsWrapperResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): CommunicationRightsWrapperResponse {
        // Stays null until the key is read, so a missing key can be detected after the loop.
        var communicationRights1: CommunicationRightsResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for this key is rejected at once rather than left null.
                0 -> communicationRights1 = communicationRightsResponseImplAdapter.fromJson(reader)
                        ?: throw unexpectedNull("communicationRights",
                        "communicationRightsResponse", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when the key never appeared, for example for input {}.
        return CommunicationRightsWrapperResponse(
                communicationRights = communicationRights1 ?: throw missingProperty("communicationRights", "communicationRightsResponse", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: CommunicationRightsWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, value_.communicationRights)
        writer.endObject()
    }
}
