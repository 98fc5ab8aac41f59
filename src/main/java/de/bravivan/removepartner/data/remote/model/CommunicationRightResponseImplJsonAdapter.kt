/*
 * Converts CommunicationRightResponseImpl to and from a JSON object with Moshi, using the same
 * key-matching loop as the picture-release adapter but with an optional mitigation object in place
 * of a required status. Only allowed is required; a missing or null mitigation and missing reason
 * fields simply stay null.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightResponseImpl>() {

    /**
     * Positions 0 to 3 are the branch numbers in fromJson's when, so the two must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText",
        "mitigation"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "allowed"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "notAllowedReasonCode"
    )

    private val nullableMitigationResponseImplAdapter:
        JsonAdapter<MitigationResponseImpl?> = moshi.adapter(
            MitigationResponseImpl::class.java,
            emptySet(), "mitigation"
        )

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CommunicationRightResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var mitigation: MitigationResponseImpl? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowed", "allowed", reader)

                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // Unlike allowed there is no null check here, so an explicit JSON null for
                // mitigation is kept as null.
                3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unknown name, so the name and
                    // its whole value are skipped, letting the server add fields without breaking
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CommunicationRightResponseImpl(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            mitigation = mitigation
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightResponseImpl?) {
        // Writing a null object needs the nullSafe wrapper; this adapter rejects it outright.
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
        // Whether a null mitigation is emitted as null or dropped depends on the writer's
        // serializeNulls setting.
        writer.name("mitigation")
        nullableMitigationResponseImplAdapter.toJson(writer, value_.mitigation)
        writer.endObject()
    }
}
