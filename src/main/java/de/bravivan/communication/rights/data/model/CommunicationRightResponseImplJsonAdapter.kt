/*
 * Maps CommunicationRightResponseImpl to and from a JSON object with allowed,
 * notAllowedReasonCode, notAllowedReasonText and mitigation. Only allowed is required: fromJson
 * throws if it is absent or explicitly null. The two reason strings and mitigation may be missing
 * or null. Keys may come in any order, unknown keys are skipped, and a duplicate key overwrites
 * the earlier one. toJson writes all four keys in the listed order and refuses a null object.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightResponseImpl>() {
    /**
     * selectName indices follow this order and must match fromJson: 0 allowed, 1 reason code, 2
     * reason text, 3 mitigation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed", "notAllowedReasonCode",
        "notAllowedReasonText", "mitigation"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "allowed"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")
    /**
     * This adapter is typed as nullable, so an explicit JSON null for mitigation is accepted
     * instead of raising unexpectedNull.
     */
    private val nullableMitigationResponseImplAdapter: JsonAdapter<MitigationResponseImpl?> =
        moshi.adapter(
            MitigationResponseImpl::class.java, emptySet(),
            "mitigation"
        )

    /**
     * 52 = 21 prefix characters + 30 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CommunicationRightResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var mitigation: MitigationResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                    "allowed", reader)
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // No null check follows, so mitigation stays null when the key is absent or holds
                // null.
                3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only allowed is checked for absence here; every other field passes through as read, null
        // included.
        return CommunicationRightResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed",
                "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            mitigation = mitigation
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightResponseImpl?) {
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
        writer.name("mitigation")
        // A null mitigation is written as a null value; whether the key remains depends on the
        // writer's serializeNulls setting.
        nullableMitigationResponseImplAdapter.toJson(writer, value_.mitigation)
        writer.endObject()
    }
}
