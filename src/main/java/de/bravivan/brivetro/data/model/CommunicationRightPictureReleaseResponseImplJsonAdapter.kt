/*
 * Converts CommunicationRightPictureReleaseResponseImpl to and from JSON with Moshi. The
 * constructor fetches one delegate adapter per value type. fromJson gathers the fields into
 * nullable locals while it scans the object, and builds the model only after endObject. toJson
 * writes all four names in a fixed order.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CommunicationRightPictureReleaseResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {

    /**
     * selectName returns positions 0 to 3 of this list, and the when branches in fromJson depend
     * on them, so this order must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText",
        "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "allowed")

    /**
     * Both reason properties share this adapter, which hands JSON null through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "notAllowedReasonCode")

    private val pictureReleaseRightStatusResponseImplAdapter: JsonAdapter<PictureReleaseRightStatusResponseImpl>
            = moshi.adapter(PictureReleaseRightStatusResponseImpl::class.java, emptySet(), "status")

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their whole value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for allowed or status throws at once. A key that never
                // appears is caught only after the loop, by missingProperty.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                    "allowed", reader)

                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = pictureReleaseRightStatusResponseImplAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch overwrites its local.
        return CommunicationRightPictureReleaseResponseImpl(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw Util.missingProperty("status",
                "status", reader)
        )
    }

    /**
     * A null reason field is written as a JSON null only if the writer has serializeNulls set;
     * otherwise Moshi drops that name.
     */
    override fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponseImpl?) {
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
        writer.name("status")
        pictureReleaseRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
