/*
 * Maps CommunicationRightPictureReleaseResponseImpl to and from a JSON object with allowed,
 * notAllowedReasonCode, notAllowedReasonText and status. fromJson accepts keys in any order, skips
 * unknown ones, and keeps the last value of a repeated key. It requires allowed and status to be
 * present and non-null but lets both reason strings be absent or null. toJson writes the four keys
 * in a fixed order and throws on a null object.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightPictureReleaseResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {
    /**
     * The branch numbers in fromJson depend on this order: 0 allowed, 1 reason code, 2 reason
     * text, 3 status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed", "notAllowedReasonCode", "notAllowedReasonText",
        "status"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "allowed"
    )
    /**
     * Both reason fields share this nullable adapter; the field name given to the lookup mentions
     * only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")
    private val pictureReleaseRightStatusResponseImplAdapter:
        JsonAdapter<PictureReleaseRightStatusResponseImpl> = moshi.adapter(
        PictureReleaseRightStatusResponseImpl::class.java, emptySet(),
        "status"
    )

    /**
     * 66 = 21 prefix characters + 44 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponseImpl")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                    "allowed", reader)
                // Reasons are optional: null or a missing key both leave the local null without
                // error.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // An explicit null for status throws unexpectedNull here, while a missing status
                // key throws missingProperty later.
                3 -> status = pictureReleaseRightStatusResponseImplAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after the whole object has been consumed, so required-field
        // errors report the reader's position past the closing brace.
        return CommunicationRightPictureReleaseResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed",
                "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // A null reason still gets its key written first; the writer's serializeNulls setting
        // decides whether that pair survives.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        pictureReleaseRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
