/*
 * Reads and writes LikeMessageResponseWrapper as a JSON object with two required nested objects.
 * The two nested values are handled by adapters taken from Moshi when this adapter is built.
 * Reading fills a local per key in whatever order the keys arrive and skips unknown keys. The
 * wrapper is built only after the object closes, so a missing key is reported there. Writing emits
 * both keys in fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import com.squareup.moshi.internal.Util

/**
 * ```
 * [LikeMessageResponseWrapper] =
 * {
 *     [LikeMessageResponseWrapper.communicationRightsResponse] : [CommunicationRightsResponseImpl],
 *     [LikeMessageResponseWrapper.message] : [LikeMessageResponse]
 * }
 * ```
 */
@Suppress("DEPRECATION")
class LikeMessageResponseWrapperJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<LikeMessageResponseWrapper>() {
    /**
     * The indices of these names are the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("communicationRightsResponse", "message")
    private val communicationRightsResponseImplAdapter: JsonAdapter<CommunicationRightsResponseImpl> =
        moshi.adapter(
            CommunicationRightsResponseImpl::class.java,
            emptySet(),
            "communicationRightsResponse"
        )
    private val likeMessageResponseAdapter: JsonAdapter<LikeMessageResponse> = moshi.adapter(
        LikeMessageResponse::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LikeMessageResponseWrapper)"

    override fun fromJson(reader: JsonReader): LikeMessageResponseWrapper? {
        reader.beginObject()
        var communicationRightsResponse: CommunicationRightsResponseImpl? = null
        var message: LikeMessageResponse? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name has not been consumed yet, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here; an absent key is caught only in the constructor
                // call after the loop.
                0 -> communicationRightsResponse = communicationRightsResponseImplAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "communicationRightsResponse",
                    "communicationRightsResponse",
                    reader
                )

                1 -> message = likeMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
            }
        }
        reader.endObject()
        // Both locals must be non-null here, so {"message":{...}} alone throws for
        // communicationRightsResponse.
        return LikeMessageResponseWrapper(
            communicationRightsResponse = communicationRightsResponse ?: throw Util.missingProperty(
                "communicationRightsResponse",
                "communicationRightsResponse",
                reader
            ),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * A null wrapper is rejected rather than written; nullSafe() gives a wrapper adapter that
     * writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: LikeMessageResponseWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value = value_
        writer.beginObject()
        writer.name("communicationRightsResponse")
        communicationRightsResponseImplAdapter.toJson(writer, value.communicationRightsResponse)
        writer.name("message")
        likeMessageResponseAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
