/*
 * Reads and writes a wrapper whose only JSON member, "communicationRightsResponse", holds an
 * object that is handed to the adapter Moshi supplies for CommunicationRightsResponseImpl.
 * fromJson walks the object once, keeps the value found under that key and skips every other
 * member, then builds the wrapper. toJson writes the same single member back.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightsWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightsWrapperResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("communicationRightsResponse")
    private val communicationRightsResponseImplAdapter: com.squareup.moshi.JsonAdapter<CommunicationRightsResponseImpl> =
        moshi.adapter(CommunicationRightsResponseImpl::class.java, emptySet(), "communicationRights")

    override fun fromJson(reader: JsonReader): CommunicationRightsWrapperResponse? {
        reader.beginObject()
        var communicationRightsResponseImpl: CommunicationRightsResponseImpl? = null
        while (reader.hasNext()) {
            // selectName yields 0 for the one known key and -1 for anything else. An explicit null
            // under the key fails at once, while an absent key only fails after endObject.
            when (reader.selectName(options)) {
                0 -> communicationRightsResponseImpl = communicationRightsResponseImplAdapter.fromJson(reader)
                    ?: throw unexpectedNull("communicationRights", "communicationRightsResponse", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
        }
        reader.endObject()
        // If the key appeared more than once, the last value wins, because each match overwrites
        // the local variable.
        return CommunicationRightsWrapperResponse(communicationRights = communicationRightsResponseImpl
            ?: throw missingProperty("communicationRights", "communicationRightsResponse", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightsWrapperResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, value_.communicationRights)
        writer.endObject()
    }

    /**
     * 56 is exactly the length of the built text: 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CommunicationRightsWrapperResponse").append(')')
    }
}
