/*
 * Converts a JSON object to CommunicationRightFavoriteResponseImpl and back, handing each field to
 * a Moshi adapter that is built once in the constructor. fromJson matches keys through a fixed
 * option table, skips unknown keys and checks that the two required fields were present once the
 * object closes. toJson writes all four keys in a fixed order. Moshi finds this class for the
 * @JsonClass type by its name and its Moshi constructor.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightFavoriteResponseImpl>() {

    /**
     * Order matters: selectName returns a key's position in this list, so "status" yields 3, which
     * must match the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "notAllowedReasonCode",
            "notAllowedReasonText",
            "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.setOf(),
            "allowed")

    /**
     * Both reason fields share this adapter, so either one may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.setOf(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseImplAdapter: JsonAdapter<FavoriteRightStatusResponseImpl>
            = moshi.adapter(FavoriteRightStatusResponseImpl::class.java, kotlin.collections.setOf(),
            "status")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponseImpl").append(')')
        }

    /**
     * Each nullable local records whether its key was seen, and a duplicate key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for a required field fails here, before the rest of the object
                // is read.
                0 -> allowed = this.booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("allowed", "allowed", reader)
                1 -> notAllowedReasonCode = this.nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = this.nullableStringAdapter.fromJson(reader)
                3 -> status = this.favoriteRightStatusResponseImplAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared fail with missingProperty, while absent reason
        // fields become null.
        return CommunicationRightFavoriteResponseImpl(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponseImpl?) {
        // Only non-null values are written; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("allowed")
        this.booleanAdapter.toJson(writer, value_.allowed)
        writer.name("notAllowedReasonCode")
        this.nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
        writer.name("notAllowedReasonText")
        this.nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
        writer.name("status")
        this.favoriteRightStatusResponseImplAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
