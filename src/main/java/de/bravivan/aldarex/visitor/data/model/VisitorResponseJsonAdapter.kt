/*
 * Converts VisitorResponse to and from a JSON object with Moshi, handing each property to an
 * adapter for its type. fromJson reads keys in any order into nullable locals, rejects explicit
 * nulls for every property except lastLogin, and records in mask0 which of the five defaulted
 * properties appeared. If all five appeared it calls the primary constructor; otherwise it calls
 * the Kotlin defaults constructor through reflection, passing mask0 so the absent ones take their
 * declared defaults. toJson writes the properties back in a fixed order.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.core.data.model.PictureURL
import java.lang.reflect.Constructor
import java.util.Date

class VisitorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VisitorResponse>() {

    /**
     * selectName returns a name's index in this list, which is the number of its when branch below
     * and also the constructor parameter position whose bit is cleared in mask0; a name not listed
     * gives -1.
     */
    private val options =
        JsonReader.Options.of("chiffre", "displayName", "age", "gender", "occupation", "lastLogin", "visited", "newEntry", "howWeMatch", "whatMakesMeSpecial", "online", "pictureURLs", "isFavorite", "backgroundId", "userUnlockedByMe", "ethnicity", "lastVisit", "isContact", "obfuscated")
    /**
     * One adapter per property type, shared by every property of that type: String serves six
     * properties, Int two and Boolean seven.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "age")
    /**
     * Both Date adapters come from the same Date lookup; this one is typed nullable because
     * lastLogin is the only property allowed to hold null, while dateAdapter feeds the non-null
     * lastVisit.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "lastLogin")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "visited")
    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> = moshi.adapter(HowWeMatchResponse::class.java, emptySet(), "howWeMatch")
    /**
     * Types.newParameterizedType builds the List<PictureURL> type so Moshi picks an adapter that
     * knows the element type rather than a raw List.
     */
    private val listOfPictureURLAdapter: JsonAdapter<List<PictureURL>> = moshi.adapter(Types.newParameterizedType(List::class.java, PictureURL::class.java), emptySet(), "pictureURLs")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "lastVisit")

    /**
     * Caches the reflectively found defaults constructor; Volatile makes a value stored by one
     * thread visible to others. Concurrent first calls may each look it up and store it, each
     * finding the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VisitorResponse>? = null

    /**
     * Each local stays null until its key is read, so after the loop a null means the key was
     * absent, because explicit nulls already threw during reading except for lastLogin.
     */
    override fun fromJson(reader: JsonReader): VisitorResponse {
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
        var lastVisit: Date? = null
        var isContact: Boolean? = null
        var obfuscated: Boolean? = null

        // mask0 starts with all 32 bits set; a bit is cleared only when the defaulted property at
        // that parameter position is read, so a bit still set means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property throws unexpectedNull at once; if a key
                // repeats, the later value overwrites the earlier one.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre", "chiffre", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                2 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                4 -> {
                    occupation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupation", "occupation", reader)
                    // Clears bit 4, occupation's parameter position: -1 and 0xffffffef leaves
                    // every bit but 0x10 set.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null is kept here and bit 5 is still cleared, so an explicit null
                    // counts as present; the stored value equals the default null either way.
                    lastLogin = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> visited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visited", "visited", reader)
                7 -> newEntry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newEntry", "newEntry", reader)
                8 -> howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howWeMatch", "howWeMatch", reader)
                9 -> {
                    whatMakesMeSpecial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whatMakesMeSpecial", "whatMakesMeSpecial", reader)
                    // Bit 9 is whatMakesMeSpecial's position, as bits 11 and 15 are for
                    // pictureURLs and ethnicity below.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online", "online", reader)
                11 -> {
                    pictureURLs = listOfPictureURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureURLs", "pictureURLs", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                13 -> backgroundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundId", "backgroundId", reader)
                14 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                15 -> {
                    ethnicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> lastVisit = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastVisit", "lastVisit", reader)
                17 -> isContact = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isContact", "isContact", reader)
                18 -> obfuscated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obfuscated", "obfuscated", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, whatever their shape,
                    // so extra fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xffff75cf.toInt()) {
            // The cast of pictureURLs to List<PictureURL> is unchecked, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            return VisitorResponse(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                occupation = occupation as String,
                lastLogin = lastLogin,
                visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
                newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial = whatMakesMeSpecial as String,
                online = online ?: throw Util.missingProperty("online", "online", reader),
                pictureURLs = pictureURLs as List<PictureURL>,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                ethnicity = ethnicity as String,
                lastVisit = lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
                isContact = isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
                obfuscated = obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated", reader),
            )
        }

        // Reached when at least one defaulted key was absent. The lookup lists the nineteen
        // parameter types, with javaPrimitiveType for Int and Boolean to match primitive
        // parameters, then an Int for the mask and the marker class; any mismatch in count or
        // types makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<VisitorResponse> = constructorRef ?: VisitorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Date::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, HowWeMatchResponse::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Date::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with only occupation and ethnicity absent, mask0 is 0xffff75cf with 0x10 and
        // 0x8000 set again, 0xfffff5df, and the defaults constructor puts empty strings in place
        // of the nulls passed for those two. Set bits for parameters without defaults leave the
        // passed values in use. Absent required keys throw missingProperty before construction,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            age ?: throw Util.missingProperty("age", "age", reader),
            gender ?: throw Util.missingProperty("gender", "gender", reader),
            occupation,
            lastLogin,
            visited ?: throw Util.missingProperty("visited", "visited", reader),
            newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
            howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
            whatMakesMeSpecial,
            online ?: throw Util.missingProperty("online", "online", reader),
            pictureURLs,
            isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
            backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
            userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
            ethnicity,
            lastVisit ?: throw Util.missingProperty("lastVisit", "lastVisit", reader),
            isContact ?: throw Util.missingProperty("isContact", "isContact", reader),
            obfuscated ?: throw Util.missingProperty("obfuscated", "obfuscated", reader),
            mask0,
            null
        )
    }

    /**
     * Writes all nineteen properties in options order, defaulted ones included; whether a null
     * lastLogin shows up in the output is left to nullableDateAdapter and the writer. A null value
     * is refused outright, so callers needing a JSON null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VisitorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.getChiffre())
        writer.name("displayName")
        stringAdapter.toJson(writer, value.getDisplayName())
        writer.name("age")
        intAdapter.toJson(writer, value.getAge())
        writer.name("gender")
        stringAdapter.toJson(writer, value.getGender())
        writer.name("occupation")
        stringAdapter.toJson(writer, value.getOccupation())
        writer.name("lastLogin")
        nullableDateAdapter.toJson(writer, value.getLastLogin())
        writer.name("visited")
        booleanAdapter.toJson(writer, value.getVisited())
        writer.name("newEntry")
        booleanAdapter.toJson(writer, value.getNewEntry())
        writer.name("howWeMatch")
        howWeMatchResponseAdapter.toJson(writer, value.getHowWeMatch())
        writer.name("whatMakesMeSpecial")
        stringAdapter.toJson(writer, value.getWhatMakesMeSpecial())
        writer.name("online")
        booleanAdapter.toJson(writer, value.getOnline())
        writer.name("pictureURLs")
        listOfPictureURLAdapter.toJson(writer, value.getPictureURLs())
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite())
        writer.name("backgroundId")
        intAdapter.toJson(writer, value.getBackgroundId())
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value.getUserUnlockedByMe())
        writer.name("ethnicity")
        stringAdapter.toJson(writer, value.getEthnicity())
        writer.name("lastVisit")
        dateAdapter.toJson(writer, value.getLastVisit())
        writer.name("isContact")
        booleanAdapter.toJson(writer, value.isContact())
        writer.name("obfuscated")
        booleanAdapter.toJson(writer, value.getObfuscated())
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 15 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VisitorResponse").append(')')
    }
}
