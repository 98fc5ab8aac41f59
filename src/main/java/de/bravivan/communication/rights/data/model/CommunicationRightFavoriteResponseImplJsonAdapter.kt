/*
 * Maps CommunicationRightFavoriteResponseImpl to and from a JSON object with allowed,
 * notAllowedReasonCode, notAllowedReasonText and status. allowed and status are required: fromJson
 * throws if either is absent or explicitly null. The two reason strings may be missing or null,
 * and then they stay null. Keys may come in any order, unknown keys are skipped, and the later of
 * two duplicate keys wins. toJson writes all four keys in the listed order.
 */
package de.bravivan.communication.rights.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightFavoriteResponseImpl>() {
    /**
     * The when indices in fromJson follow this order: 0 allowed, 1 reason code, 2 reason text, 3
     * status.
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
     * One nullable string adapter serves both reason fields, even though the field name passed to
     * the lookup mentions only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")
    private val favoriteRightStatusResponseImplAdapter: JsonAdapter<FavoriteRightStatusResponseImpl> =
        moshi.adapter(
            FavoriteRightStatusResponseImpl::class.java, emptySet(),
            "status"
        )

    /**
     * 60 = 21 prefix characters + 38 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponseImpl")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                    "allowed", reader)
                // There is no null check here, so an explicit JSON null and an absent key both
                // leave the reason null.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = favoriteRightStatusResponseImplAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing status is reported once
        // the whole object has been consumed.
        return CommunicationRightFavoriteResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed",
                "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        // A null reason is passed to the writer as a null value; whether its key shows up in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        favoriteRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
