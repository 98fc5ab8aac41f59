/*
 * Converts OutgoingMatchRequestResponseItem to and from a JSON object using Moshi. At construction
 * it obtains one adapter per value type from the given Moshi instance and reuses them for every
 * call. fromJson matches each key against options by index, decodes the value with the matching
 * adapter into a local variable, and builds the item only after the object closes, rejecting
 * required fields that are null or absent. toJson writes all seven keys in one fixed order.
 */
package de.bravivan.matchrequest.outgoing.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class OutgoingMatchRequestResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<OutgoingMatchRequestResponseItem>() {
    /**
     * Each name's position is its branch number in fromJson's when, so "chiffre" is 0 and
     * "userUnlockedByMe" is 6; reordering this list means renumbering those branches.
     */
    private val options: Options = Options.of(
        "chiffre",
        "displayName",
        "age",
        "fallbackGradientId",
        "previewPictureURL",
        "lastMessageDateTime",
        "userUnlockedByMe"
    )

    /**
     * Shared by both required string fields, chiffre and displayName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "chiffre"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "age"
    )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to a Kotlin null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "fallbackGradientId"
    )

    /**
     * Same String type as stringAdapter, but here a null result is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "previewPictureURL"
    )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi instance passed in must
     * supply one or this lookup fails when the adapter is created.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(),
        "lastMessageDateTime"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "userUnlockedByMe"
    )

    /**
     * Yields "GeneratedJsonAdapter(OutgoingMatchRequestResponseItem)"; the capacity 21 + 32 + 1 =
     * 54 fits it exactly.
     */
    override fun toString(): String {
        val prefix = "GeneratedJsonAdapter("
        val suffix = "OutgoingMatchRequestResponseItem"
        val result = StringBuilder(prefix.length + suffix.length + 1).append(prefix).append(suffix).append(')').toString()
        return result
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A local still
     * null after the loop means its key never appeared, because a JSON null on a required key
     * throws at once. Optional fields end up null whether they are absent or explicitly null.
     */
    override fun fromJson(reader: JsonReader): OutgoingMatchRequestResponseItem {
        reader.beginObject()
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var fallbackGradientId: Int? = null
        var previewPictureURL: String? = null
        var lastMessageDateTime: Date? = null
        var userUnlockedByMe: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given as JSON null fails here with unexpectedNull, before the
                // rest of the object is read.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                2 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                // No null check here: fallbackGradientId and previewPictureURL may be null or
                // missing.
                3 -> fallbackGradientId = nullableIntAdapter.fromJson(reader)
                4 -> previewPictureURL = nullableStringAdapter.fromJson(reader)
                5 -> lastMessageDateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastMessageDateTime", "lastMessageDateTime", reader)
                6 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value must both be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields are checked in argument order, so an object holding only "age"
        // fails on chiffre first.
        return OutgoingMatchRequestResponseItem(
            chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            age = age ?: throw Util.missingProperty("age", "age", reader),
            fallbackGradientId = fallbackGradientId,
            previewPictureURL = previewPictureURL,
            lastMessageDateTime = lastMessageDateTime ?: throw Util.missingProperty("lastMessageDateTime", "lastMessageDateTime", reader),
            userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader)
        )
    }

    /**
     * Writes from the item's properties, not from the input JSON, so keys skipped while reading
     * are not reproduced.
     */
    override fun toJson(writer: JsonWriter, value_: OutgoingMatchRequestResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("fallbackGradientId")
        nullableIntAdapter.toJson(writer, value_.fallbackGradientId)
        writer.name("previewPictureURL")
        nullableStringAdapter.toJson(writer, value_.previewPictureURL)
        writer.name("lastMessageDateTime")
        dateAdapter.toJson(writer, value_.lastMessageDateTime)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.endObject()
    }
}
