/*
 * Converts FacebookSignUpRequestData to and from a JSON object with Moshi, one field at a time.
 * The constructor looks up four sub-adapters once, and both directions share them. fromJson
 * matches each key to its index in a fixed options table, keeps each value in a local slot, and
 * builds the data class only after the object closes. toJson writes all ten keys in one fixed
 * order. The order of the options table must match the indices of the when branches in fromJson.
 */
package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacebookSignUpRequestDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FacebookSignUpRequestData>() {
    /**
     * selectName returns the position of a name in this list, so index 0 is country and 9 is
     * facebookAccessToken. Reordering the list without renumbering the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "country", "language", "mysex", "essex", "searchGenders", "promotionCode", "email",
            "quameTra", "showGenderInProfile", "facebookAccessToken")

    /**
     * Seven fields share this one String adapter: country, language, mysex, essex, promotionCode,
     * email and facebookAccessToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "country")

    /**
     * Types.newParameterizedType builds the runtime type List<String>, because a plain class
     * literal loses the element type to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "searchGenders")

    /**
     * This has the same String type as stringAdapter, but its fromJson result may be null without
     * an error. It serves only quameTra.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "quameTra")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "showGenderInProfile")

    /**
     * The capacity of 47 only presizes the builder. It matches the output, which is 21 characters
     * of prefix, 25 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("FacebookSignUpRequestData")
            append(')')
        }

    /**
     * A field sent with a JSON null throws at once, while a field never sent throws only after the
     * object ends; quameTra is exempt from both.
     */
    override fun fromJson(reader: JsonReader): FacebookSignUpRequestData {
        // A null slot means the key has not been seen yet, and the checks after the loop rely on
        // that. If a key repeats, the later value overwrites the earlier one.
        var country: String? = null
        var language: String? = null
        var mysex: String? = null
        var essex: String? = null
        var searchGenders: List<String>? = null
        var promotionCode: String? = null
        var email: String? = null
        var quameTra: String? = null
        var showGenderInProfile: Boolean? = null
        var facebookAccessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a key named email gives 6, and any name not in options gives -1.
            when (reader.selectName(options)) {
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                    "country", reader)
                1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                2 -> mysex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mysex",
                    "mysex", reader)
                3 -> essex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("essex",
                    "essex", reader)
                4 -> searchGenders = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "searchGenders", "searchGenders", reader)
                5 -> promotionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionCode",
                    "promotionCode", reader)
                6 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                // Both an explicit null and an absent key leave quameTra null, so the two
                // cases cannot be told apart.
                7 -> quameTra = nullableStringAdapter.fromJson(reader)
                8 -> showGenderInProfile =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showGenderInProfile",
                    "showGenderInProfile", reader)
                9 -> facebookAccessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "facebookAccessToken", "facebookAccessToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // unknown keys cause no error unless the reader is set to fail on unknown
                    // names.
                    reader.skipValue()
                }
            }
        }
        // After this call the reader sits past the object, so a caller reading an enclosing array
        // or object can go on.
        reader.endObject()
        // Named arguments are evaluated in the order written, so if several fields are missing,
        // the first one in this list (country before email, for example) is the one reported.
        return FacebookSignUpRequestData(
            country = country ?: throw Util.missingProperty("country", "country",
                    reader),
            language = language ?: throw Util.missingProperty("language",
                    "language", reader),
            mysex = mysex ?: throw Util.missingProperty("mysex", "mysex",
                    reader),
            essex = essex ?: throw Util.missingProperty("essex", "essex",
                    reader),
            searchGenders = searchGenders ?: throw Util.missingProperty("searchGenders", "searchGenders", reader),
            promotionCode = promotionCode ?: throw Util.missingProperty("promotionCode", "promotionCode", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            quameTra = quameTra,
            showGenderInProfile = showGenderInProfile ?: throw Util.missingProperty("showGenderInProfile", "showGenderInProfile", reader),
            facebookAccessToken = facebookAccessToken ?: throw Util.missingProperty("facebookAccessToken", "facebookAccessToken", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FacebookSignUpRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options list, whatever order the input had.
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
        stringAdapter.toJson(writer, value_.promotionCode)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("quameTra")
        // The key is always written, so a null quameTra goes out as "quameTra":
        // null, unless the writer is set to drop nulls.
        nullableStringAdapter.toJson(writer, value_.quameTra)
        writer.name("showGenderInProfile")
        // The property cannot be null, so this field is always written as true or false.
        booleanAdapter.toJson(writer, value_.showGenderInProfile)
        writer.name("facebookAccessToken")
        stringAdapter.toJson(writer, value_.facebookAccessToken)
        // The output holds exactly these ten keys, and unknown keys skipped by fromJson do not
        // come back.
        writer.endObject()
    }
}
