/*
 * Converts SuggestionResponse objects to and from JSON objects with Moshi. fromJson matches each
 * incoming name against a fixed option table and passes the value to a per-type delegate adapter.
 * It also records in a bit mask which properties with defaults were present. At the end of the
 * object it calls either the primary constructor or a reflected constructor that fills in
 * defaults. toJson writes every property back under the same names in table order. The only state
 * kept between calls is the cached reflected constructor.
 */
package de.bravivan.aldarex.core.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Every delegate adapter is resolved once here from the given Moshi instance, and each fromJson or
 * toJson call reuses it.
 */
class SuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResponse>() {
    /**
     * selectName returns the position of a name in this table, so each when branch in fromJson
     * depends on this exact order; inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chiffre", "displayName",
            "age", "gender", "occupation", "lastLogin", "visited", "newEntry", "howWeMatch",
            "whatMakesMeSpecial", "online", "pictureURLs", "isFavorite", "backgroundId",
            "userUnlockedByMe", "ethnicity", "lastVisit", "isContact", "obfuscated")

    /**
     * One String delegate is reused for all six string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "chiffre")

    /**
     * Int delegate shared by age and backgroundId; fromJson turns a JSON null for either into an
     * error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "age")

    /**
     * Date delegate for lastLogin and lastVisit; fromJson stores its result without a null check,
     * so both properties accept JSON null.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java,
            emptySet(), "lastLogin")

    /**
     * Boolean::class.java is the primitive boolean type, so this delegate serves the non-null
     * flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "visited")

    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> =
            moshi.adapter<HowWeMatchResponse>(HowWeMatchResponse::class.java, emptySet(),
            "howWeMatch")

    /**
     * Types.newParameterizedType builds List<PictureURLResponse> so the delegate decodes its
     * elements as PictureURLResponse rather than as a raw List.
     */
    private val listOfPictureURLResponseAdapter: JsonAdapter<List<PictureURLResponse>> =
            moshi.adapter<List<PictureURLResponse>>(Types.newParameterizedType(List::class.java,
            PictureURLResponse::class.java), emptySet(), "pictureURLs")

    @Volatile
    private var constructorRef: Constructor<SuggestionResponse>? = null

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isContact")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SuggestionResponse").append(')')
        }

    /**
     * Values are collected into nullable locals so that absence can be told apart from presence. A
     * JSON null for a non-null property throws JsonDataException at once through unexpectedNull,
     * while an absent required property throws only after endObject through missingProperty. A
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): SuggestionResponse {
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
        var pictureURLs: List<PictureURLResponse>? = null
        var isFavorite: Boolean? = null
        var backgroundId: Int? = null
        var userUnlockedByMe: Boolean? = null
        var ethnicity: String? = null
        var lastVisit: Date? = null
        var isContact: Boolean? = null
        var obfuscated: Boolean? = null
        // Bit i stands for constructor parameter i. All bits start set, meaning "use the default",
        // and a branch clears its bit only for the eight properties that have defaults. For
        // example, reading occupation, parameter 4, ANDs with 0xffffffef and clears bit 4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name not in the table yields -1.
            when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so extra fields do not stop parsing.
                        reader.skipValue()
                    }
                    // chiffre has no default and so no mask bit; its absence is only detected
                    // after the loop.
                    0 -> {
                        // chiffre
                        chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                                "chiffre", reader)
                    }
                    1 -> {
                        // displayName
                        displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                                "displayName", reader)
                    }
                    2 -> {
                        // age
                        age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                                reader)
                    }
                    3 -> {
                        // gender
                        gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
                                "gender", reader)
                    }
                    4 -> {
                        // occupation
                        occupation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupation",
                                "occupation", reader)
                        // The bit is cleared only after a non-null string is stored, which keeps
                        // the later "occupation as String" cast valid on the primary-constructor
                        // path.
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        // lastLogin
                        lastLogin = nullableDateAdapter.fromJson(reader)
                        // A JSON null still clears bit 5, so an explicit null replaces the default
                        // with null instead of falling back to it.
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        // visited
                        visited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visited",
                                "visited", reader)
                    }
                    7 -> {
                        // newEntry
                        newEntry = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newEntry",
                                "newEntry", reader)
                    }
                    8 -> {
                        // howWeMatch
                        howWeMatch = howWeMatchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howWeMatch",
                                "howWeMatch", reader)
                    }
                    9 -> {
                        // whatMakesMeSpecial
                        whatMakesMeSpecial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whatMakesMeSpecial",
                                "whatMakesMeSpecial", reader)
                        // Clears bit 9, the parameter position of whatMakesMeSpecial.
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> {
                        // online
                        online = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online",
                                "online", reader)
                    }
                    11 -> {
                        // pictureURLs
                        pictureURLs = listOfPictureURLResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictureURLs",
                                "pictureURLs", reader)
                        // Clears bit 11; a null list has already thrown, so the cast in the
                        // primary path holds.
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        // isFavorite
                        isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFavorite",
                                "isFavorite", reader)
                    }
                    13 -> {
                        // backgroundId
                        backgroundId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundId",
                                "backgroundId", reader)
                    }
                    14 -> {
                        // userUnlockedByMe
                        userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUnlockedByMe",
                                "userUnlockedByMe", reader)
                    }
                    15 -> {
                        // ethnicity
                        ethnicity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ethnicity",
                                "ethnicity", reader)
                        // Clears bit 15 for ethnicity, parameter 15.
                        mask0 = mask0 and 0xffff7fff.toInt()
                    }
                    16 -> {
                        // lastVisit
                        lastVisit = nullableDateAdapter.fromJson(reader)
                        // Same rule as lastLogin, here with bit 16.
                        mask0 = mask0 and 0xfffeffff.toInt()
                    }
                    17 -> {
                        // isContact
                        isContact = nullableBooleanAdapter.fromJson(reader)
                        // The boxed-Boolean delegate keeps a JSON null, and bit 17 is cleared
                        // either way.
                        mask0 = mask0 and 0xfffdffff.toInt()
                    }
                    18 -> {
                        // obfuscated
                        obfuscated = nullableBooleanAdapter.fromJson(reader)
                        // Clears bit 18, the last defaulted parameter.
                        mask0 = mask0 and 0xfffbffff.toInt()
                    }
                }
        }
        // The constructor is chosen only after the whole object is read, since any name may come
        // last.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        if (mask0 == 0xfff875cf.toInt()) {
            // Required properties still need the ?: throw, because the mask tracks only defaulted
            // ones.
            return SuggestionResponse(
                    chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                    displayName = displayName ?: throw Util.missingProperty("displayName",
                            "displayName", reader),
                    age = age ?: throw Util.missingProperty("age", "age", reader),
                    gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                    occupation = occupation as String,
                    lastLogin = lastLogin,
                    visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
                    newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                    howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch",
                            reader),
                    whatMakesMeSpecial = whatMakesMeSpecial as String,
                    online = online ?: throw Util.missingProperty("online", "online", reader),
                    pictureURLs = pictureURLs as List<PictureURLResponse>,
                    isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite",
                            reader),
                    backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId",
                            "backgroundId", reader),
                    userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe",
                            "userUnlockedByMe", reader),
                    ethnicity = ethnicity as String,
                    lastVisit = lastVisit,
                    isContact = isContact,
                    obfuscated = obfuscated
            )
        } else {
            // Some defaults are needed; the synthetic constructor applies them according to the mask.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SuggestionResponse> =
                    this.constructorRef ?:
                    SuggestionResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.java, String::class.java, String::class.java,
                    Date::class.java, Boolean::class.java, Boolean::class.java,
                    HowWeMatchResponse::class.java, String::class.java, Boolean::class.java,
                    List::class.java, Boolean::class.java, Int::class.java, Boolean::class.java,
                    String::class.java, Date::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The parameter list mirrors the 19 properties in order, followed by an Int
                    // mask and the marker type, as in Kotlin's default-argument constructor.
                    // Concurrent first calls may each do the lookup, and the last store wins.
                    this.constructorRef = it }
            // Slots for defaulted properties may be null here. The constructor substitutes the
            // default for every argument whose mask bit is still set, and the final null fills the
            // marker parameter.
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
                    backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId",
                            reader),
                    userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe",
                            "userUnlockedByMe", reader),
                    ethnicity,
                    lastVisit,
                    isContact,
                    obfuscated,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all 19 properties in option-table order; the Date and boxed-Boolean delegates take
     * the properties that may be null.
     */
    override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
        // A top-level null is rejected instead of being written.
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
        nullableDateAdapter.toJson(writer, value_.lastLogin)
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
        listOfPictureURLResponseAdapter.toJson(writer, value_.pictureURLs)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("backgroundId")
        intAdapter.toJson(writer, value_.backgroundId)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.name("ethnicity")
        stringAdapter.toJson(writer, value_.ethnicity)
        writer.name("lastVisit")
        nullableDateAdapter.toJson(writer, value_.lastVisit)
        writer.name("isContact")
        nullableBooleanAdapter.toJson(writer, value_.isContact)
        writer.name("obfuscated")
        nullableBooleanAdapter.toJson(writer, value_.obfuscated)
        writer.endObject()
    }
}
