/*
 * Converts CommunicationRightPictureReleaseResponseImpl to and from a JSON object with Moshi.
 * Delegate adapters for each field type come from the given Moshi at construction. fromJson
 * matches keys against a fixed options table into locals, skips unknown keys and then builds the
 * object, while toJson writes all four keys in a fixed order. allowed and status are required; the
 * reason fields may be absent or null.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightPictureReleaseResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {

    /**
     * Index order here is what the when in fromJson dispatches on, so reordering or inserting a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowed",
        "notAllowedReasonCode",
        "notAllowedReasonText",
        "status"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "allowed"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "notAllowedReasonCode"
    )

    private val pictureReleaseRightStatusResponseImplAdapter:
        JsonAdapter<PictureReleaseRightStatusResponseImpl> = moshi.adapter(
            PictureReleaseRightStatusResponseImpl::class.java,
            emptySet(), "status"
        )

    /**
     * Capacity 66 is the exact length: 21 for the prefix, 44 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponseImpl").append(')')
    }

    override fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: PictureReleaseRightStatusResponseImpl? = null

        // A key repeated in the input overwrites the earlier value, since each branch just
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowed", "allowed", reader)

                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> status = pictureReleaseRightStatusResponseImplAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A JSON null status already threw unexpectedNull inside the loop, whereas a status key
        // never seen throws missingProperty here.
        return CommunicationRightPictureReleaseResponseImpl(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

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
