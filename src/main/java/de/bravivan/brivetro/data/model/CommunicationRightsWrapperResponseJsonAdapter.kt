/*
 * Converts CommunicationRightsWrapperResponse to and from a JSON object whose only known key is
 * communicationRightsResponse. The inner object goes through the CommunicationRightsResponseImpl
 * adapter that Moshi supplies. Reading fails if that key is missing or holds null, and any other
 * keys are skipped. Writing emits that single key.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightsWrapperResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightsWrapperResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("communicationRightsResponse")

    /**
     * The adapter type is non-nullable, and communicationRights is the Kotlin property name, which
     * differs from the JSON key read and written below.
     */
    private val communicationRightsResponseImplAdapter:
        JsonAdapter<CommunicationRightsResponseImpl> =
            moshi.adapter(
                CommunicationRightsResponseImpl::class.java,
                setOf(),
                "communicationRights"
            )

    override fun fromJson(reader: JsonReader): CommunicationRightsWrapperResponse {
        var communicationRights: CommunicationRightsResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected at once, and the error names both the property
                    // and its JSON key.
                    communicationRights =
                        communicationRightsResponseImplAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "communicationRights",
                            "communicationRightsResponse",
                            reader
                        )
                }
                -1 -> {
                    // Unknown keys are skipped whole, so extra fields in the payload do not cause
                    // a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the variable null and fails here with missingProperty;
        // if the key appears twice, the last value wins.
        return CommunicationRightsWrapperResponse(
            communicationRights = communicationRights ?: throw
            Util.missingProperty(
                "communicationRights",
                "communicationRightsResponse",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightsWrapperResponse?) {
        if (value_ == null) {
            // A null value is rejected; callers that need to write null must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, value_.communicationRights)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("CommunicationRightsWrapperResponse").append(')')
        }
}
