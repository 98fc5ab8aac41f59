/*
 * Converts between JSON objects and CommunicationRightResponseImpl using Moshi. Reading loops over
 * the keys, uses each key's index in a four-name option list to choose a decoder and skips unknown
 * names with their values. Only allowed is required: the reason fields and mitigation are
 * optional, unlike in the status-bearing variants. Writing emits the four keys in a fixed order
 * using adapters built once from the Moshi instance.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommunicationRightResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightResponseImpl>() {

    public override fun fromJson(reader: JsonReader): CommunicationRightResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var mitigation: MitigationResponseImpl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "allowed",
                        "allowed",
                        reader
                    )

                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

                // mitigation has no null check, so a missing or null mitigation object leaves the
                // field null instead of failing.
                3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only allowed can fail here: an object with only "allowed": false yields a response whose
        // reason fields and mitigation are all null, and an empty object throws for allowed.
        return CommunicationRightResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            mitigation = mitigation
        )
    }

    public override fun toJson(writer: JsonWriter, value: CommunicationRightResponseImpl?) {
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

    public override fun toString(): String {
        // The capacity of 52 equals the final length: 21 prefix characters, 30 for the class name
        // and 1 for the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("CommunicationRightResponseImpl")
            append(')')
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "mitigation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "allowed"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "notAllowedReasonCode"
    )

    /**
     * The declared type is nullable, which is why the reading branch stores its result directly
     * and why writing passes value.mitigation through even when it is null.
     */
    private val nullableMitigationResponseImplAdapter:
        JsonAdapter<MitigationResponseImpl?> =
        moshi.adapter(
            MitigationResponseImpl::class.java,
            emptySet(),
            "mitigation"
        )
}
