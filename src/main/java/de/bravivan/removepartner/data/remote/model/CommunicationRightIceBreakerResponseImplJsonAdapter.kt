/*
 * Moshi adapter that turns JSON into CommunicationRightIceBreakerResponseImpl and back. fromJson
 * reads object keys in any order, matches them against a five-entry options table and collects
 * values in nullable locals. When the object ends, it builds the data class and fails if allowed
 * or status never arrived. toJson emits all five keys in a fixed order. It delegates each value to
 * sub-adapters that the constructor resolves once from the shared Moshi instance.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightIceBreakerResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {
    /**
     * The list order defines the indices selectName returns: allowed 0, the two reason fields 1
     * and 2, status 3, activeIceBreakerId 4. Any reorder must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
            "notAllowedReasonText", "status", "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "allowed")

    /**
     * This one String? adapter is reused for notAllowedReasonCode, notAllowedReasonText and
     * activeIceBreakerId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseImplAdapter:
            JsonAdapter<IceBreakerRightStatusResponseImpl> =
            moshi.adapter(IceBreakerRightStatusResponseImpl::class.java, emptySet(), "status")

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponseImpl").append(')') }

    /**
     * Locals start as null so that a missing key can be detected after the loop; a duplicated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponseImpl? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null allowed throws at once through unexpectedNull, unlike an
                    // absent key, which is caught after the loop.
                    allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> {
                    status = iceBreakerRightStatusResponseImplAdapter.fromJson(reader) ?:
                            throw unexpectedNull("status", "status", reader)
                }
                // A missing or null activeIceBreakerId both end up as null in the result.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested structures included, so that
                    // unknown keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed":false,"status":…} with nothing else yields null for the reasons
        // and for activeIceBreakerId. Dropping status instead throws missingProperty here.
        return CommunicationRightIceBreakerResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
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
        // Keys are always written in the same order, and the nullable strings are passed to the
        // adapter even when null.
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        iceBreakerRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.name("activeIceBreakerId")
        nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
        writer.endObject()
    }
}
