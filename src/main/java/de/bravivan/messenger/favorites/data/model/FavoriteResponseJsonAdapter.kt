/*
 * Converts between JSON objects and FavoriteResponse with Moshi. fromJson reads each known key
 * through a delegate adapter for its type into a local nullable slot, skips unknown keys, and then
 * builds the object. toJson writes every property back under the same key names. A bit mask
 * records which of the four optional keys were read: if all four appeared, the primary constructor
 * is called directly; otherwise a reflectively found defaults constructor is called with the mask
 * and cached in constructorRef.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.messenger.model.PictureURL
import de.bravivan.messenger.visitors.data.api.model.HowWeMatchResponse
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Holds one delegate adapter per distinct property type, and each delegate is shared by every
 * property of that type.
 */
class FavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson match those numbers, so reordering or inserting a key means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName",
            "age", "gender", "occupation", "lastLogin", "visited", "newEntry", "howWeMatch",
            "whatMakesMeSpecial", "online", "pictureURLs", "isFavorite", "backgroundId",
            "userUnlockedByMe", "ethnicity")

    @Volatile
    private var constructorRef: Constructor<FavoriteResponse>? = null

    /**
     * The trailing name only labels this delegate in Moshi errors; the same String adapter serves
     * chiffre, displayName, gender, occupation, whatMakesMeSpecial and ethnicity.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "chiffre")

    /**
     * Shared by age and backgroundId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")

    /**
     * Moshi has no built-in adapter for the platform type Date, so the Moshi passed in must have
     * one registered, or building this adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastLogin")

    /**
     * Shared by visited, newEntry, online, isFavorite and userUnlockedByMe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "visited")

    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> =
        moshi.adapter(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")

    /**
     * Requested as a parameterized list type so that Moshi supplies its collection adapter with a
     * PictureURL element adapter.
     */
    private val listOfPictureURLAdapter: JsonAdapter<List<PictureURL>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PictureURL::class.java),
            emptySet(), "pictureURLs")

    /**
     * The capacity of 38 equals the result length: 20 characters for the prefix, 16 for the type
     * name and 2 for the parentheses.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FavoriteResponse").append(')')
    }

    /**
     * Every slot starts as null, so after the loop null means the key never appeared; a key that
     * is present with a JSON null value fails at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): FavoriteResponse {
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var gender: String? = null
        var occupation: String? = null
        var lastLogin: Date? = null
        var visited: Boolean? = null
        var newEntry: Boolean? = null
        var howWeMatch: HowWeMatchResponse? = null
        var whatMakesMeSpecial: String? = null
        var online: Boolean? = null
        var pictureURLs: List<PictureURL>? = null
        var isFavorite: Boolean? = null
        var backgroundId: Int? = null
        var userUnlockedByMe: Boolean? = null
        var ethnicity: String? = null
        // Starts with all 32 bits set; clearing bit 4, 9, 11 or 15 records that occupation,
        // whatMakesMeSpecial, pictureURLs or ethnicity was read, matching their parameter
        // positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // whole value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre",
                            "chiffre", reader)
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
                            "displayName", reader)
                }
                2 -> {
                    age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age",
                            reader)
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
                            reader)
                }
                4 -> {
                    occupation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("occupation",
                            "occupation", reader)
                    // The bit is cleared only after a non-null value is stored, so a cleared bit
                    // guarantees the slot is set.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastLogin = dateAdapter.fromJson(reader) ?: throw unexpectedNull("lastLogin",
                            "lastLogin", reader)
                }
                6 -> {
                    visited = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("visited",
                            "visited", reader)
                }
                7 -> {
                    newEntry = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("newEntry",
                            "newEntry", reader)
                }
                8 -> {
                    howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?: throw unexpectedNull("howWeMatch",
                            "howWeMatch", reader)
                }
                9 -> {
                    whatMakesMeSpecial = stringAdapter.fromJson(reader) ?: throw unexpectedNull("whatMakesMeSpecial",
                            "whatMakesMeSpecial", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online",
                            "online", reader)
                }
                11 -> {
                    pictureURLs = listOfPictureURLAdapter.fromJson(reader) ?: throw unexpectedNull("pictureURLs",
                            "pictureURLs", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFavorite",
                            "isFavorite", reader)
                }
                13 -> {
                    backgroundId = intAdapter.fromJson(reader) ?: throw unexpectedNull("backgroundId",
                            "backgroundId", reader)
                }
                14 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userUnlockedByMe",
                            "userUnlockedByMe", reader)
                }
                15 -> {
                    ethnicity = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ethnicity",
                            "ethnicity", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        // Required keys are checked only after the whole object is consumed, so a missing key is
        // reported at the end of the object, not during the scan.
        reader.endObject()
        // 0xffff75ef is -1 with bits 0x10, 0x200, 0x800 and 0x8000 cleared (0xffffffef,
        // 0xfffffdef, 0xfffff5ef, 0xffff75ef), so equality means all four optional slots are
        // non-null and the casts below hold.
        if (mask0 == 0xffff75ef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FavoriteResponse(
                chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw missingProperty("displayName", "displayName",
                        reader),
                age = age ?: throw missingProperty("age", "age", reader),
                gender = gender ?: throw missingProperty("gender", "gender", reader),
                occupation = occupation as String,
                lastLogin = lastLogin ?: throw missingProperty("lastLogin", "lastLogin", reader),
                visited = visited ?: throw missingProperty("visited", "visited", reader),
                newEntry = newEntry ?: throw missingProperty("newEntry", "newEntry", reader),
                howWeMatch = howWeMatch ?: throw missingProperty("howWeMatch", "howWeMatch",
                        reader),
                whatMakesMeSpecial = whatMakesMeSpecial as String,
                online = online ?: throw missingProperty("online", "online", reader),
                pictureURLs = pictureURLs as List<PictureURL>,
                isFavorite = isFavorite ?: throw missingProperty("isFavorite", "isFavorite",
                        reader),
                backgroundId = backgroundId ?: throw missingProperty("backgroundId", "backgroundId",
                        reader),
                userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe",
                        "userUnlockedByMe", reader),
                ethnicity = ethnicity as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FavoriteResponse> =
                this.constructorRef ?: FavoriteResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Date::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                HowWeMatchResponse::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Primitive Int and Boolean types in the lookup select the constructor taking the
            // sixteen values plus an Int mask and a marker. Each bit still set marks an absent
            // optional key, and the constructor fills that parameter with its default; for
            // example, a missing occupation leaves the mask at 0xffff75ff. The trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                displayName ?: throw missingProperty("displayName", "displayName", reader),
                age ?: throw missingProperty("age", "age", reader),
                gender ?: throw missingProperty("gender", "gender", reader),
                occupation,
                lastLogin ?: throw missingProperty("lastLogin", "lastLogin", reader),
                visited ?: throw missingProperty("visited", "visited", reader),
                newEntry ?: throw missingProperty("newEntry", "newEntry", reader),
                howWeMatch ?: throw missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial,
                online ?: throw missingProperty("online", "online", reader),
                pictureURLs,
                isFavorite ?: throw missingProperty("isFavorite", "isFavorite", reader),
                backgroundId ?: throw missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe",
                        reader),
                ethnicity,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all sixteen keys in options order, including the optional ones, so reading the
     * output back finds every optional key present.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteResponse?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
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
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)
        writer.name("lastLogin")
        dateAdapter.toJson(writer, value_.lastLogin)
        writer.name("visited")
        booleanAdapter.toJson(writer, value_.visited)
        writer.name("newEntry")
        booleanAdapter.toJson(writer, value_.newEntry)
        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, value_.howWeMatch)
        writer.name("whatMakesMeSpecial")
        stringAdapter.toJson(writer, value_.whatMakesMeSpecial)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("pictureURLs")
        listOfPictureURLAdapter.toJson(writer, value_.pictureURLs)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("backgroundId")
        intAdapter.toJson(writer, value_.backgroundId)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("ethnicity")
        stringAdapter.toJson(writer, value_.ethnicity)
        writer.endObject()
    }
}
