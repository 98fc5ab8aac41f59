/*
 * Converts GoogleSignUpRequestData to and from JSON with Moshi. The constructor looks up one
 * delegate adapter per field type from the given Moshi instance, and both fromJson and toJson send
 * each field through the matching delegate. fromJson walks the object once and matches keys by
 * their position in options. It holds each value in a local, checks the required fields after the
 * object closes, then builds the data class. toJson writes the same eleven keys in the same order
 * as options.
 */
package de.bravivan.messenger.registration.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoogleSignUpRequestDataJsonAdapter(moshi: Moshi): JsonAdapter<GoogleSignUpRequestData>() {
    /**
     * selectName returns the position of the key in this list, so the when branches 0 to 10 depend
     * on this exact order. For example, "token" is position 9 and lands in googleIdToken, and a
     * key not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "language", "mysex", "essex", "searchGenders", "promotionCode", "email", "quameTra", "showGenderInProfile", "token", "userIntent")
    /**
     * One adapter serves every required String field. It returns null for a JSON null, and the
     * branches below turn that null into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")
    /**
     * Types.newParameterizedType builds the runtime type List<String>, so Moshi supplies a
     * collection adapter that reads each element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType((List::class.java), String::class.java), emptySet(), "searchGenders")
    /**
     * This is the same String lookup as stringAdapter, but typed nullable because its result is
     * stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quameTra")
    /**
     * Boolean::class.java resolves to the primitive boolean class, so this adapter reads JSON true
     * and false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showGenderInProfile")
    private val nullableUserIntentDataAdapter: JsonAdapter<UserIntentData?> = moshi.adapter(UserIntentData::class.java, emptySet(), "userIntent")
    public override fun toString(): String {
        // The 45 is only a starting capacity for the builder; the resulting text does not depend
        // on it.
        return buildString(45) { append("GeneratedJsonAdapter("); append("GoogleSignUpRequestData"); append(')') }
    }

    /**
     * Every field except quameTra and userIntent is required; an explicit JSON null fails
     * at once with unexpectedNull, while an absent key fails after the object closes with
     * missingProperty. A repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): GoogleSignUpRequestData {
        // Each local starts as null so that, after the loop, null means the key never appeared,
        // and the missingProperty checks rely on this.
        var country: String? = null
        var language: String? = null
        var mysex: String? = null
        var essex: String? = null
        var searchGenders: List<String>? = null
        var promotionCode: String? = null
        var email: String? = null
        var quameTra: String? = null
        var showGenderInProfile: Boolean? = null
        var googleIdToken: String? = null
        var userIntent: UserIntentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // An unknown key is skipped together with its value, so extra fields in the input
                // are ignored rather than rejected.
                reader.skipName()
                reader.skipValue()
                continue
            }
            0 -> {
                country = stringAdapter.fromJson(reader)
                if(country == null){
                    throw Util.unexpectedNull("country", "country", reader)
                }
            }
            1 -> {
                language = stringAdapter.fromJson(reader)
                if(language == null){
                    throw Util.unexpectedNull("language", "language", reader)
                }
            }
            2 -> {
                mysex = stringAdapter.fromJson(reader)
                if(mysex == null){
                    throw Util.unexpectedNull("mysex", "mysex", reader)
                }
            }
            3 -> {
                essex = stringAdapter.fromJson(reader)
                if(essex == null){
                    throw Util.unexpectedNull("essex", "essex", reader)
                }
                continue
            }
            4 -> {
                searchGenders = listOfStringAdapter.fromJson(reader)
                if(searchGenders == null){
                    throw Util.unexpectedNull("searchGenders", "searchGenders", reader)
                }
            }
            5 -> {
                promotionCode = stringAdapter.fromJson(reader)
                if(promotionCode == null){
                    throw Util.unexpectedNull("promotionCode", "promotionCode", reader)
                }
            }
            6 -> {
                email = stringAdapter.fromJson(reader)
                if(email == null){
                    throw Util.unexpectedNull("email", "email", reader)
                }
            }
            7 -> {
                // An explicit null is accepted and leaves quameTra null, the same as an
                // absent key.
                quameTra = nullableStringAdapter.fromJson(reader)
            }
            8 -> {
                showGenderInProfile = booleanAdapter.fromJson(reader)
                if(showGenderInProfile == null){
                    throw Util.unexpectedNull("showGenderInProfile", "showGenderInProfile", reader)
                }
            }
            9 -> {
                googleIdToken = stringAdapter.fromJson(reader)
                if(googleIdToken == null){
                    // The first argument is the Kotlin property name and the second is the JSON
                    // key, so this error names both googleIdToken and token.
                    throw Util.unexpectedNull("googleIdToken", "token", reader)
                }
            }
            10 -> {
                userIntent = nullableUserIntentDataAdapter.fromJson(reader)
            }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing field is reported once the whole
        // object has been consumed.
        if(country == null){
            throw Util.missingProperty("country", "country", reader)
        }
        if(language == null){
            throw Util.missingProperty("language", "language", reader)
        }
        if(mysex == null){
            throw Util.missingProperty("mysex", "mysex", reader)
        }
        if(essex == null){
            throw Util.missingProperty("essex", "essex", reader)
        }
        if(searchGenders == null){
            throw Util.missingProperty("searchGenders", "searchGenders", reader)
        }
        if(promotionCode == null){
            throw Util.missingProperty("promotionCode", "promotionCode", reader)
        }
        if(email == null){
            throw Util.missingProperty("email", "email", reader)
        }
        if(showGenderInProfile == null){
            throw Util.missingProperty("showGenderInProfile", "showGenderInProfile", reader)
        }
        // The value is copied after the null check so it can be passed to the constructor as a
        // non-null Boolean.
        val showGenderInProfile_ = showGenderInProfile
        if(googleIdToken == null){
            throw Util.missingProperty("googleIdToken", "token", reader)
        }
        // quameTra and userIntent pass through unchecked and stay null when their keys were absent
        // or held null.
        return GoogleSignUpRequestData(country = country, language = language, mysex = mysex,
            essex = essex, searchGenders = searchGenders, promotionCode = promotionCode, email =
            email, quameTra = quameTra, showGenderInProfile = showGenderInProfile_,
            googleIdToken = googleIdToken, userIntent = userIntent)
}

    /**
     * Writes every key, including quameTra and userIntent as JSON null when absent, and
     * writes the token under "token" so output matches what fromJson reads.
     */
    public override fun toJson(writer: JsonWriter, value_: GoogleSignUpRequestData?) {
        if(value_ == null){
            // A null object is refused rather than written as JSON null. Wrapping the adapter with
            // nullSafe handles nulls before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableStringAdapter.toJson(writer, value_.quameTra)
        writer.name("showGenderInProfile")
        booleanAdapter.toJson(writer, value_.showGenderInProfile)
        writer.name("token")
        stringAdapter.toJson(writer, value_.googleIdToken)
        writer.name("userIntent")
        nullableUserIntentDataAdapter.toJson(writer, value_.userIntent)
        writer.endObject()
    }
}
