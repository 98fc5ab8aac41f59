/*
 * Moshi adapter that turns JSON into CommunicationRightFavoriteResponseImpl and back. fromJson
 * matches object keys in any order against a fixed options table and keeps each match in a
 * nullable local. After the object closes, it builds the data class and rejects absent required
 * fields. toJson writes the four keys in a fixed order. Each value goes through a sub-adapter that
 * the constructor fetches once from the shared Moshi instance.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunicationRightFavoriteResponseImplJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunicationRightFavoriteResponseImpl>() {
    /**
     * The position of each name here is the index selectName returns: allowed 0,
     * notAllowedReasonCode 1, notAllowedReasonText 2, status 3. Reordering this list means
     * changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
            "notAllowedReasonText", "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "allowed")

    /**
     * A single String? adapter serves both reason fields because they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseImplAdapter:
            JsonAdapter<FavoriteRightStatusResponseImpl> =
            moshi.adapter(FavoriteRightStatusResponseImpl::class.java, emptySet(), "status")

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponseImpl").append(')') }

    /**
     * Locals start as null so that a missing key can be detected after the loop; if a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails right away through
                    // unexpectedNull instead of at the missing-property check below.
                    allowed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed",
                            "allowed", reader)
                }
                // An absent key and an explicit null both leave the reason as null, so callers
                // cannot tell the two apart.
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> {
                    status = favoriteRightStatusResponseImplAdapter.fromJson(reader) ?: throw
                            unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"allowed":true} with no status key gets through the loop, then throws here
        // from missingProperty for status.
        return CommunicationRightFavoriteResponseImpl(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            notAllowedReasonCode = notAllowedReasonCode,
            notAllowedReasonText = notAllowedReasonText,
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponseImpl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and null reasons are still handed to the string
        // adapter.
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        favoriteRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
