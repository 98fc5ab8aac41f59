/*
 * Converts between JSON objects and CommunicationRightPictureReleaseResponseImpl using Moshi.
 * Reading walks the object's keys, dispatches on each key's index in a fixed option list to a
 * Boolean, nullable String or status adapter, and ignores names it does not know. After the object
 * closes, it requires allowed and status and builds the result. Writing outputs the same four keys
 * in a fixed order; all adapters are created once from the Moshi instance at construction and
 * reused.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommunicationRightPictureReleaseResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {

    public override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponseImpl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The numbered branches depend on the order of names in options: index 3 must stay
            // status. Unknown names come back as -1 and are skipped together with their values. A
            // key that appears twice keeps its last value.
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
                    status = pictureReleaseRightStatusResponseImplAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object holding only the reason
        // fields throws for allowed before status is looked at. The reason fields may stay null.
        return CommunicationRightPictureReleaseResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: CommunicationRightPictureReleaseResponseImpl?
    ) {
        // Nulls are refused here; writing a nullable property of this type needs the nullSafe
        // wrapper the message mentions.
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

    public override fun toString(): String {
        // The capacity of 66 is exactly the length built: 21 for the prefix, 44 for the class name
        // and 1 for the parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(")
            append("CommunicationRightPictureReleaseResponseImpl")
            append(')')
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText", "status")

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

    private val pictureReleaseRightStatusResponseImplAdapter:
        JsonAdapter<PictureReleaseRightStatusResponseImpl> = moshi.adapter(
        PictureReleaseRightStatusResponseImpl::class.java,
        emptySet(),
        "status"
    )
}
