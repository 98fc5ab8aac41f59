/*
 * Converts CommunicationRightResponseImpl, the basic right shape, to and from JSON. Of its four
 * keys only allowed is required. The two reason strings and the mitigation object are optional and
 * may be null. fromJson gathers the values while scanning keys, rejects an absent or null allowed,
 * and then constructs the object. toJson writes all four keys in a fixed order.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightResponseImplJsonAdapter(moshi: Moshi) :
        JsonAdapter<CommunicationRightResponseImpl>() {
    /**
     * The position of each name equals the index selectName returns, so mitigation is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode", "notAllowedReasonText", "mitigation")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    /**
     * The adapter is typed nullable because mitigation may be absent or null; unlike status in the
     * other rights, it is never checked.
     */
    private val nullableMitigationResponseImplAdapter:
            JsonAdapter<MitigationResponseImpl?> =
            moshi.adapter(MitigationResponseImpl::class.java, emptySet(), "mitigation")

    /**
     * 52 is the exact length: 21 + 30 for the class name + 1.
     */
    override fun toString(): String = StringBuilder(52)
            .append("GeneratedJsonAdapter(").append("CommunicationRightResponseImpl").append(')')
            .toString()

    /**
     * For input such as {"allowed":false} the reason fields and mitigation come out null. For
     * {"mitigation":null} the parse throws missingProperty for allowed.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var mitigation: MitigationResponseImpl? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // Both an explicit null and a missing key yield a null mitigation; the two cases
                // are not told apart.
                3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
                -1 -> {
                    // Skipping name and value together lets unknown keys of any type pass without
                    // error.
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

    /**
     * Rejects a null value, then writes every key, including null ones, leaving their omission to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CommunicationRightResponseImpl?) {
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
        writer.name("mitigation")
        nullableMitigationResponseImplAdapter.toJson(writer, value.mitigation)
        writer.endObject()
    }
}
