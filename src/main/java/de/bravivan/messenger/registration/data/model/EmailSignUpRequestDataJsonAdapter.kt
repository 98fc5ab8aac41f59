/*
 * Converts EmailSignUpRequestData to and from JSON with Moshi. Each field is handled by a per-type
 * adapter, and those adapters are obtained once from the Moshi instance at construction. fromJson
 * reads names in any order into nullable locals and builds the data class only after the whole
 * object is consumed, while toJson writes the eleven fields in a fixed order. A required field
 * fails in two ways: an explicit JSON null throws while reading, and an absent key throws when the
 * object is built. Only promotionCode, quameTra and userIntent may be null or absent.
 */
package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmailSignUpRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<EmailSignUpRequestData>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order; for example "email" sits at index 6 and selects branch 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "language",
        "mysex", "essex", "searchGenders", "promotionCode", "email", "quameTra",
        "showGenderInProfile", "password", "userIntent")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "country")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "searchGenders")

    /**
     * Shares the String adapter type with stringAdapter but callers accept its null result, so
     * promotionCode and quameTra may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "promotionCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showGenderInProfile")

    private val nullableUserIntentDataAdapter: JsonAdapter<UserIntentData?> =
            moshi.adapter(UserIntentData::class.java, emptySet(), "userIntent")

    /**
     * The capacity 44 is the exact length of "GeneratedJsonAdapter(EmailSignUpRequestData)": 21 +
     * 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EmailSignUpRequestData").append(')')
    }

    override fun fromJson(reader: JsonReader): EmailSignUpRequestData {
        // Every local starts null so that, after the loop, null means the key never appeared; a
        // key seen twice keeps its last value because the local is simply reassigned.
        var country: String? = null
        var language: String? = null
        var mysex: String? = null
        var essex: String? = null
        var searchGenders: List<String>? = null
        var promotionCode: String? = null
        var email: String? = null
        var quameTra: String? = null
        // Held as a nullable Boolean so a missing key can be told apart from a real false.
        var showGenderInProfile: Boolean? = null
        var password: String? = null
        var userIntent: UserIntentData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                2 -> mysex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mysex", "mysex", reader)
                3 -> essex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("essex", "essex", reader)
                4 -> searchGenders = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchGenders", "searchGenders", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // promotionCode null, and the constructor accepts that.
                5 -> promotionCode = nullableStringAdapter.fromJson(reader)
                6 -> email =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                7 -> quameTra = nullableStringAdapter.fromJson(reader)
                8 -> showGenderInProfile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showGenderInProfile", "showGenderInProfile", reader)
                9 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                10 -> userIntent = nullableUserIntentDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unknown fields are ignored instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after endObject; an empty object {} fails here on country, the
        // first check, even though every other required key is absent too.
        return EmailSignUpRequestData(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            mysex = mysex ?: throw Util.missingProperty("mysex", "mysex", reader),
            essex = essex ?: throw Util.missingProperty("essex", "essex", reader),
            searchGenders = searchGenders ?: throw Util.missingProperty("searchGenders", "searchGenders", reader),
            promotionCode = promotionCode,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            quameTra = quameTra,
            showGenderInProfile = showGenderInProfile ?: throw Util.missingProperty("showGenderInProfile", "showGenderInProfile", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            userIntent = userIntent
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailSignUpRequestData?) {
        if (value_ == null) {
            // The adapter accepts only non-null values, and the message points callers to
            // nullSafe() for writing nullable ones.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list, though fromJson does not rely
        // on any order.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("mysex")
        stringAdapter.toJson(writer, value_.mysex)
        writer.name("essex")
        stringAdapter.toJson(writer, value_.essex)
        writer.name("searchGenders")
        listOfStringAdapter.toJson(writer, value_.searchGenders)
        writer.name("promotionCode")
        nullableStringAdapter.toJson(writer, value_.promotionCode)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("quameTra")
        nullableStringAdapter.toJson(writer, value_.quameTra)
        writer.name("showGenderInProfile")
        booleanAdapter.toJson(writer, value_.showGenderInProfile)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("userIntent")
        nullableUserIntentDataAdapter.toJson(writer, value_.userIntent)
        writer.endObject()
    }
}
