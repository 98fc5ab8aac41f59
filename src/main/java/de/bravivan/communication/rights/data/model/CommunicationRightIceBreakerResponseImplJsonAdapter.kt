/*
 * Maps CommunicationRightIceBreakerResponseImpl to and from a JSON object with allowed,
 * notAllowedReasonCode, notAllowedReasonText, status and activeIceBreakerId. Only allowed and
 * status are required: fromJson throws if either is absent or explicitly null. The three string
 * fields may be missing or null. Keys may come in any order, unknown keys are skipped, and a
 * repeated key overwrites the earlier value. toJson writes all five keys in the listed order and
 * refuses a null object.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightIceBreakerResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {
    /**
     * selectName returns positions in this list, so the order must match the branches in fromJson:
     * 0 allowed, 1 reason code, 2 reason text, 3 status, 4 activeIceBreakerId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed", "notAllowedReasonCode", "notAllowedReasonText",
        "status", "activeIceBreakerId"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "allowed"
    )
    /**
     * One nullable string adapter is shared by all three optional string fields; the lookup's
     * field name mentions only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")
    private val iceBreakerRightStatusResponseImplAdapter:
        JsonAdapter<IceBreakerRightStatusResponseImpl> = moshi.adapter(
        IceBreakerRightStatusResponseImpl::class.java, emptySet(),
        "status"
    )

    /**
     * 62 = 21 prefix characters + 40 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponseImpl")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponseImpl? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                    "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // The status adapter is not nullable, so an explicit JSON null for status fails
                // here instead of at construction.
                3 -> status = iceBreakerRightStatusResponseImplAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                // Like the reason fields, activeIceBreakerId accepts null and stays null when the
                // key is absent.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing allowed or status throws only after the closing brace has been read; optional
        // fields pass through as read.
        return CommunicationRightIceBreakerResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed",
                "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader),
            activeIceBreakerId = activeIceBreakerId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightIceBreakerResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        iceBreakerRightStatusResponseImplAdapter.toJson(writer, value_.status)
        // activeIceBreakerId is always named, even when null; whether a null key is kept depends
        // on the writer's serializeNulls setting.
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
        writer.endObject()
    }
}
