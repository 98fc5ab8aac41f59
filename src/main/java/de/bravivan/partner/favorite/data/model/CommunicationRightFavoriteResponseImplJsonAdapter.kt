/*
 * Converts CommunicationRightFavoriteResponseImpl to and from a JSON object with the keys allowed,
 * notAllowedReasonCode, notAllowedReasonText and status. Reading makes one pass over the object
 * and sends each known key to its sub-adapter. It skips unknown keys and builds the instance only
 * after the closing brace. Writing emits all four keys in a fixed order. The sub-adapters are
 * fetched from Moshi once, at construction, and reused on every call.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightFavoriteResponseImpl>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the indices 0 to 3
     * that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText",
            "status")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "allowed")

    /**
     * This one adapter serves both reason fields; the property name passed here only labels the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

    private val favoriteRightStatusResponseImplAdapter: JsonAdapter<FavoriteRightStatusResponseImpl> =
            moshi.adapter(FavoriteRightStatusResponseImpl::class.java, emptySet(), "status")

    /**
     * Capacity 60 is the exact result length: 21 characters of prefix, 38 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(60)
            .append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponseImpl")
            .append(')')
            .toString()

    /**
     * An explicit JSON null under allowed or status throws unexpectedNull inside the loop, and an
     * absent one throws missingProperty after it. The reason strings simply stay null. A repeated
     * key keeps its last value, because each match overwrites the local.
     */
    override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
        reader.beginObject()
        var allowed: Boolean? = null
        var notAllowedReasonCode: String? = null
        var notAllowedReasonText: String? = null
        var status: FavoriteRightStatusResponseImpl? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                            "allowed", reader)
                }
                1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
                2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
                3 -> {
                    status = favoriteRightStatusResponseImplAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // The name and its whole value, nested or not, are consumed, so extra fields
                    // never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunicationRightFavoriteResponseImpl(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                notAllowedReasonCode = notAllowedReasonCode,
                notAllowedReasonText = notAllowedReasonText,
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Every key is written even when its value is null; whether a null pair reaches the output is
     * left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CommunicationRightFavoriteResponseImpl?) {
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
}
