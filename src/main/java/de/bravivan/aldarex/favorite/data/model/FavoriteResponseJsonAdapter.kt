/*
 * Converts FavoriteResponse objects to and from JSON with Moshi, mapping sixteen JSON names one to
 * one onto the class's properties. Reading walks the object once and keeps each recognized value
 * in a local. It rejects explicit JSON nulls and skips unknown names, while a bit mask records
 * which of the four defaulted properties (occupation, whatMakesMeSpecial, pictureURLs, ethnicity)
 * were seen. Once the object closes, that mask decides between calling the primary constructor
 * directly and calling the Kotlin default-argument constructor through cached reflection. Writing
 * emits all sixteen properties in a fixed order, using the same delegate adapters.
 */
package de.bravivan.aldarex.favorite.data.model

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

/**
 * The Moshi instance is used only while constructing, to resolve the delegate adapters below, and
 * is not kept as a field afterwards.
 */
class FavoriteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteResponse>() {

    @Volatile
    private var constructorRef: Constructor<FavoriteResponse>? = null

    /**
     * Each name's position here is the index selectName returns in fromJson, so the when branches
     * there must follow this exact order. For example, "ethnicity" sits at index 15 and lands in
     * branch 15; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chiffre",
        "displayName",
        "age",
        "gender",
        "occupation",
        "lastLogin",
        "visited",
        "newEntry",
        "howWeMatch",
        "whatMakesMeSpecial",
        "online",
        "pictureURLs",
        "isFavorite",
        "backgroundId",
        "userUnlockedByMe",
        "ethnicity"
    )

    /**
     * Each delegate adapter is shared by every property of its type, so this one reads and writes
     * all six String properties, not only chiffre.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "chiffre"
    )

    /**
     * Serves both age and backgroundId; in Kotlin, Int::class.java is the primitive int class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "age"
    )

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java, emptySet(),
        "lastLogin"
    )

    /**
     * Serves all five Boolean properties: visited, newEntry, online, isFavorite and
     * userUnlockedByMe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "visited"
    )

    private val howWeMatchResponseAdapter: JsonAdapter<HowWeMatchResponse> = moshi.adapter(
        HowWeMatchResponse::class.java, emptySet(),
        "howWeMatch"
    )

    /**
     * Types.newParameterizedType builds the generic type List<PictureURL>, so Moshi resolves an
     * adapter that knows the element type, which a raw List class could not convey.
     */
    private val listOfPictureURLAdapter: JsonAdapter<List<PictureURL>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PictureURL::class.java), emptySet(),
        "pictureURLs"
    )

    /**
     * The capacity 38 only presizes the builder; the returned text is
     * GeneratedJsonAdapter(FavoriteResponse) either way.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FavoriteResponse").append(')')
    }

    /**
     * Locals start as null so that an absent key can be told apart from a present one. Required
     * properties still null after the loop raise Util.missingProperty, and a key that appears
     * twice overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): FavoriteResponse {
        // Starts with all 32 bits set. Each defaulted property clears the bit at its constructor
        // parameter position: occupation bit 4, whatMakesMeSpecial bit 9, pictureURLs bit 11 and
        // ethnicity bit 15.
        var mask = -1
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
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 when the name is not
            // in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name and its whole value, nested objects included, are consumed
                    // so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chiffre = stringAdapter.fromJson(reader)
                    if (chiffre == null) {
                        // A present key carrying JSON null is rejected here, and the same holds
                        // for every property, because this adapter treats all of them as
                        // non-nullable. An absent key is handled separately after the loop.
                        throw Util.unexpectedNull("chiffre", "chiffre", reader)
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                2 -> {
                    age = intAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                3 -> {
                    gender = stringAdapter.fromJson(reader)
                    if (gender == null) {
                        throw Util.unexpectedNull("gender", "gender", reader)
                    }
                }
                4 -> {
                    occupation = stringAdapter.fromJson(reader)
                    if (occupation == null) {
                        throw Util.unexpectedNull("occupation", "occupation", reader)
                    }
                    // Clears bit 4 (0x10), marking occupation as supplied. The bit is cleared only
                    // after the null check, so a cleared bit always means a non-null value.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    lastLogin = dateAdapter.fromJson(reader)
                    if (lastLogin == null) {
                        throw Util.unexpectedNull("lastLogin", "lastLogin", reader)
                    }
                }
                6 -> {
                    visited = booleanAdapter.fromJson(reader)
                    if (visited == null) {
                        throw Util.unexpectedNull("visited", "visited", reader)
                    }
                }
                7 -> {
                    newEntry = booleanAdapter.fromJson(reader)
                    if (newEntry == null) {
                        throw Util.unexpectedNull("newEntry", "newEntry", reader)
                    }
                }
                8 -> {
                    howWeMatch = howWeMatchResponseAdapter.fromJson(reader)
                    if (howWeMatch == null) {
                        throw Util.unexpectedNull("howWeMatch", "howWeMatch", reader)
                    }
                }
                9 -> {
                    whatMakesMeSpecial = stringAdapter.fromJson(reader)
                    if (whatMakesMeSpecial == null) {
                        throw Util.unexpectedNull("whatMakesMeSpecial", "whatMakesMeSpecial", reader)
                    }
                    // Clears bit 9 (0x200) for whatMakesMeSpecial, after its null check.
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    online = booleanAdapter.fromJson(reader)
                    if (online == null) {
                        throw Util.unexpectedNull("online", "online", reader)
                    }
                }
                11 -> {
                    pictureURLs = listOfPictureURLAdapter.fromJson(reader)
                    if (pictureURLs == null) {
                        throw Util.unexpectedNull("pictureURLs", "pictureURLs", reader)
                    }
                    // Clears bit 11 (0x800) for pictureURLs, after its null check.
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    if (isFavorite == null) {
                        throw Util.unexpectedNull("isFavorite", "isFavorite", reader)
                    }
                }
                13 -> {
                    backgroundId = intAdapter.fromJson(reader)
                    if (backgroundId == null) {
                        throw Util.unexpectedNull("backgroundId", "backgroundId", reader)
                    }
                }
                14 -> {
                    userUnlockedByMe = booleanAdapter.fromJson(reader)
                    if (userUnlockedByMe == null) {
                        throw Util.unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                    }
                }
                15 -> {
                    ethnicity = stringAdapter.fromJson(reader)
                    if (ethnicity == null) {
                        throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
                    }
                    // Clears bit 15 (0x8000) for ethnicity, the last defaulted property.
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                else -> { }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used directly.
        if (mask == 0xFFFF75EF.toInt()) {
            // The as String and as List casts cannot fail on this path, since each matching bit
            // was cleared only after its value passed the null check. The required properties
            // still go through missingProperty.
            return FavoriteResponse(
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                occupation = occupation as String,
                lastLogin = lastLogin ?: throw Util.missingProperty("lastLogin", "lastLogin", reader),
                visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
                newEntry = newEntry ?: throw Util.missingProperty("newEntry", "newEntry", reader),
                howWeMatch = howWeMatch ?: throw Util.missingProperty("howWeMatch", "howWeMatch", reader),
                whatMakesMeSpecial = whatMakesMeSpecial as String,
                online = online ?: throw Util.missingProperty("online", "online", reader),
                pictureURLs = pictureURLs as List<PictureURL>,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
                backgroundId = backgroundId ?: throw Util.missingProperty("backgroundId", "backgroundId", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw Util.missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                ethnicity = ethnicity as String
            )
        }
        // Reached when at least one defaulted key was absent. The parameter list mirrors the
        // Kotlin default-argument constructor: the sixteen property types, then an Int mask and
        // the marker type. Int and Boolean use primitive classes so the signature matches, and a
        // change in FavoriteResponse's property types or order makes this lookup throw
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: FavoriteResponse::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                HowWeMatchResponse::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed unchanged, and each set bit tells the constructor to ignore that
        // argument, which may be null, and use the property's default instead. For example, JSON
        // lacking only ethnicity leaves mask 0xFFFFF5EF, so bit 15 is still set and ethnicity
        // takes its default. The trailing null fills the marker parameter.
        return constructor.newInstance(
            chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            age ?: throw Util.missingProperty("age", "age", reader),
            gender ?: throw Util.missingProperty("gender", "gender", reader),
            occupation,
            lastLogin ?: throw Util.missingProperty("lastLogin", "lastLogin", reader),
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
            mask, null
        )
    }

    /**
     * A null value is refused rather than written as JSON null. Every property is written
     * unconditionally, including the four with defaults, so reading this output back clears all
     * four mask bits and takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, but fromJson matches by name, so
        // readers do not depend on this order.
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
