/*
 * Reads and writes CommunicationRightIceBreakerResponseImpl as a JSON object. It has the same
 * allowed, reason and status keys as the other right responses, plus an optional
 * activeIceBreakerId. fromJson collects values into nullable locals while scanning keys in any
 * order. It then checks that the two required ones, allowed and status, were seen, and calls the
 * constructor. toJson writes the five keys back in declaration order through the same cached
 * sub-adapters.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseImplJsonAdapter(moshi: Moshi) :
        JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {
    /**
     * The fifth entry makes activeIceBreakerId index 4 in the when below; adding a key means
     * appending here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode", "notAllowedReasonText", "status", "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowed")

    /**
     * This adapter is shared by three fields: both reason strings and activeIceBreakerId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseImplAdapter:
            JsonAdapter<IceBreakerRightStatusResponseImpl> =
            moshi.adapter(IceBreakerRightStatusResponseImpl::class.java, emptySet(), "status")

    /**
     * 62 is 21 for the prefix, plus 40 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(62)
            .append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponseImpl")
            .append(')')
            .toString()

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. On return it
     * sits just past the matching closing brace.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponseImpl? = null
        var activeIceBreakerId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // allowed is required: null here throws at once, and never seeing the key throws
                // missingProperty when the object is built.
                0 -> {
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // status is required in the same way as allowed.
                3 -> {
                    status = iceBreakerRightStatusResponseImplAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                // The icebreaker id is optional; a missing key and a JSON null both leave it null.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so added server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunicationRightIceBreakerResponseImpl(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                activeIceBreakerId = activeIceBreakerId
        )
    }

    /**
     * A null value is refused outright instead of being written as JSON null. A caller that must
     * write nulls has to wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CommunicationRightIceBreakerResponseImpl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value.notAllowedReasonText)
        writer.name("status")
        iceBreakerRightStatusResponseImplAdapter.toJson(writer, value.status)
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, value.activeIceBreakerId)
        writer.endObject()
    }
}
