/*
 * Maps CommunicationRightPictureReleaseResponseImpl to and from JSON. It handles two required
 * fields, allowed and status; two optional reason strings; and a status object decoded by its own
 * adapter. Parsing accepts keys in any order and ignores unknown ones. It throws Moshi's data
 * exceptions for missing or null required values. Serialising writes the same four keys in a fixed
 * order, and a null value is rejected.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightPictureReleaseResponseImplJsonAdapter(moshi: Moshi) :
        JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {
    /**
     * The index of each name here is the value selectName yields, for example 3 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode", "notAllowedReasonText", "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowed")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    /**
     * Nested status objects are delegated to this adapter, so their own format rules apply inside
     * the status key.
     */
    private val pictureReleaseRightStatusResponseImplAdapter:
            JsonAdapter<PictureReleaseRightStatusResponseImpl> =
            moshi.adapter(PictureReleaseRightStatusResponseImpl::class.java, emptySet(), "status")

    /**
     * The builder is sized to 66 characters: 21 prefix, 44 class name, 1 parenthesis.
     */
    override fun toString(): String = StringBuilder(66)
            .append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponseImpl")
            .append(')')
            .toString()

    /**
     * Values land in nullable locals first, so a required key can appear anywhere in the object.
     * Only after endObject can the code tell whether it was missing.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponseImpl? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                // A null status object is rejected here; a status key that never appears is
                // rejected after the loop instead.
                3 -> {
                    status =
                            pictureReleaseRightStatusResponseImplAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unmatched keys return -1; skipping both the name and the value keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunicationRightPictureReleaseResponseImpl(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Keys are emitted in a fixed order whatever order they were read in, so a round trip can
     * reorder keys and drop unknown ones.
     */
    override fun toJson(writer: JsonWriter,
            value: CommunicationRightPictureReleaseResponseImpl?) {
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
        pictureReleaseRightStatusResponseImplAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
