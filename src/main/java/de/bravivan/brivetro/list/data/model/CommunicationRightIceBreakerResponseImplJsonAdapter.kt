/*
 * Converts between JSON objects and CommunicationRightIceBreakerResponseImpl using Moshi. Reading
 * loops over the keys, maps each one through a five-entry option list to a decoder and collects
 * the values into local variables. It then requires allowed and status and leaves the three string
 * fields optional. Writing emits all five fields in a fixed order through the same adapters, which
 * are built once from the Moshi instance when the adapter is constructed.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommunicationRightIceBreakerResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {

    public override fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: IceBreakerRightStatusResponseImpl? = null
        var activeIceBreakerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index is the position of its name in options (0 is allowed, 4 is
            // activeIceBreakerId), so reordering options without the branches would send values to
            // the wrong fields. Unknown keys return -1, and a duplicate key keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "allowed",
                        "allowed",
                        reader
                    )

                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

                3 ->
                    status = iceBreakerRightStatusResponseImplAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader
                    )

                // activeIceBreakerId is optional like the reason fields and is decoded by their
                // shared String adapter, with no null check.
                4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order: an empty object throws for allowed, and an
        // object that has allowed but no status throws for status. Missing optional strings become
        // null.
        return CommunicationRightIceBreakerResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader),
            activeIceBreakerId = activeIceBreakerId
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: CommunicationRightIceBreakerResponseImpl?
    ) {
        // A null value is rejected rather than written; a nullable property of this type needs the
        // nullSafe wrapper named in the message.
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

    public override fun toString(): String {
        // The capacity of 62 matches the result exactly: 21 prefix characters, 40 for the class
        // name and 1 for the closing parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(")
            append("CommunicationRightIceBreakerResponseImpl")
            append(')')
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "status", "activeIceBreakerId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "allowed"
    )

    /**
     * A single instance serves all three optional String fields, both reason fields and
     * activeIceBreakerId, even though it is named after the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notAllowedReasonCode"
    )

    private val iceBreakerRightStatusResponseImplAdapter:
        JsonAdapter<IceBreakerRightStatusResponseImpl> = moshi.adapter(
        IceBreakerRightStatusResponseImpl::class.java,
        emptySet(),
        "status"
    )
}
