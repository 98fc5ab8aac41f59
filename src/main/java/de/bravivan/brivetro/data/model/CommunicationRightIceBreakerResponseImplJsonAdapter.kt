/*
 * Converts CommunicationRightIceBreakerResponseImpl to and from a JSON object using adapters for
 * Boolean, nullable String and the status type, each fetched from Moshi once at construction.
 * Reading walks the object key by key through a five-name option table and ignores unknown keys.
 * It checks that allowed and status were present only after the object ends. Writing emits the
 * five keys in table order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {

    /**
     * selectName maps a key to its index in this list, so "activeIceBreakerId" gives 4; inserting
     * a name here shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode",
            "notAllowedReasonText",
            "status",
            "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            kotlin.collections.setOf(), "allowed")

    /**
     * One adapter serves all three nullable text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.setOf(), "notAllowedReasonCode")

    private val iceBreakerRightStatusResponseImplAdapter: JsonAdapter<IceBreakerRightStatusResponseImpl>
            = moshi.adapter(IceBreakerRightStatusResponseImpl::class.java,
            kotlin.collections.setOf(), "status")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponseImpl").append(')')
        }

    /**
     * Each local stays null until its key appears, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponseImpl? = null
        var activeIceBreakerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A "allowed" key that is present but null throws unexpectedNull, which is a
                // different error from the key being absent.
                0 -> allowed = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("allowed", "allowed", reader)
                1 -> notAllowedReasonCode = this.nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = this.nullableStringAdapter.fromJson(reader)
                3 -> status = this.iceBreakerRightStatusResponseImplAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                // A missing key and a JSON null both leave this id null without error.
                4 -> activeIceBreakerId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names come back as -1. The name and its value, even a nested
                    // object, are consumed so that reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed": true} with no status reaches here and fails with
        // missingProperty for status.
        return CommunicationRightIceBreakerResponseImpl(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                activeIceBreakerId = activeIceBreakerId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightIceBreakerResponseImpl?) {
        // Null values are rejected rather than written as JSON null; nullSafe() supplies that
        // behaviour.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("allowed")
        this.booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        this.nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        this.nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        this.iceBreakerRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.name("activeIceBreakerId")
        this.nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
        writer.endObject()
    }
}
