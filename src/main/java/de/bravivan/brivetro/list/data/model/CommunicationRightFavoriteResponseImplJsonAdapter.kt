/*
 * Converts between JSON objects and CommunicationRightFavoriteResponseImpl using Moshi. Reading
 * walks the object key by key, matches each name against a fixed option list and decodes its value
 * with one of three adapters built once from the Moshi instance at construction. Once the object
 * is closed, it checks the required fields before building the result. Writing emits the four
 * fields in a fixed order through the same adapters, whatever order they arrived in.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightFavoriteResponseImpl>() {

    public override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching name in options, or -1 for an unknown
            // name, so the branch numbers must follow the order of the names in options. A
            // repeated key just overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "allowed",
                        "allowed",
                        reader
                    )

                // Both reason fields are optional: a missing key leaves them null, and the
                // adapter's result is stored without a null check.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)

                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)

                3 ->
                    status = favoriteRightStatusResponseImplAdapter.fromJson(reader) ?: throw unexpectedNull(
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
        // The arguments are checked top to bottom, so an empty object fails on allowed first. An
        // object with only "allowed": true passes that check and then fails because status is
        // missing.
        return CommunicationRightFavoriteResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: CommunicationRightFavoriteResponseImpl?
    ) {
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
        favoriteRightStatusResponseImplAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    public override fun toString(): String {
        // The capacity of 60 equals the final length: 21 characters of prefix, 38 of class name
        // and 1 closing parenthesis.
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("CommunicationRightFavoriteResponseImpl")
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

    private val favoriteRightStatusResponseImplAdapter: JsonAdapter<FavoriteRightStatusResponseImpl> =
        moshi.adapter(
            FavoriteRightStatusResponseImpl::class.java,
            emptySet(),
            "status"
        )
}
