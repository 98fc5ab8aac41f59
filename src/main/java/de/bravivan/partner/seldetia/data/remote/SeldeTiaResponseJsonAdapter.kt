/*
 * Decodes and encodes SeldeTiaResponse with one sub-adapter per field type, all taken from the
 * Moshi instance at construction. fromJson reads members in any order into nullable locals and
 * records in mask0 whether squaredPictureURL was present. It then checks the required fields and
 * picks a constructor: the primary one when the URL was seen, otherwise a reflective synthetic
 * constructor that fills in the default. The reflected constructor is cached in a volatile field
 * for later calls, and toJson writes all seven members in declaration order.
 */
package de.bravivan.partner.seldetia.data.remote

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date

class SeldeTiaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeldeTiaResponse>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on that
     * order; reordering the names would route values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("age", "chiffre", "displayName", "squaredPictureURL", "online", "lastLogin", "userUnlockedByMe")
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "age")
    /**
     * Shared by chiffre and displayName, which are both required non-null strings.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chiffre")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "squaredPictureURL")
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "online")
    private val nullableDateAdapter: com.squareup.moshi.JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "lastLogin")

    /**
     * Looked up lazily on the first decode that lacks squaredPictureURL. Concurrent first calls
     * may each reflect and assign, and they get equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<SeldeTiaResponse>? = null

    override fun fromJson(reader: JsonReader): SeldeTiaResponse? {
        reader.beginObject()
        var age: Int? = null
        var chiffre: String? = null
        var displayName: String? = null
        var squaredPictureURL: String? = null
        var online: Boolean? = null
        var lastLogin: Date? = null
        var userUnlockedByMe: Boolean? = null
        // Bit 3 is cleared once squaredPictureURL has been read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
                1 -> chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre", "chiffre", reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName", "displayName",
                    reader)
                3 -> {
                    squaredPictureURL = nullableStringAdapter.fromJson(reader)
                    // (1 shl 3) is 8 and its inverse is -9, so mask0 goes from -1 to -9. An
                    // explicit JSON null still counts as present.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online", "online", reader)
                // lastLogin is nullable and has no default, so an absent or null value stays null
                // and no missingProperty check follows.
                5 -> lastLogin = nullableDateAdapter.fromJson(reader)
                6 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the URL read, mask0 is -9, which equals the inverse of 8, so the primary
        // constructor is used. If the URL was never seen, mask0 stays -1 and this branch is
        // skipped.
        if (mask0 == (1 shl 3).inv()) {
            // Required fields are checked in declaration order, so the first missing one, starting
            // with age, is the one reported.
            return SeldeTiaResponse(
                age = age ?: throw missingProperty("age", "age", reader),
                chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
                squaredPictureURL = squaredPictureURL,
                online = online ?: throw missingProperty("online", "online", reader),
                lastLogin = lastLogin,
                userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader)
            )
        }
        // squaredPictureURL was absent: the synthetic constructor applies its default value.
        val localConstructor: Constructor<SeldeTiaResponse> = this.constructorRef
            ?: SeldeTiaResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Date::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Of the trailing arguments, the mask's bit 3 tells the synthetic constructor to use the
        // default for the fourth parameter, and null fills the marker parameter.
        return localConstructor.newInstance(
            age ?: throw missingProperty("age", "age", reader),
            chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
            displayName ?: throw missingProperty("displayName", "displayName", reader),
            squaredPictureURL,
            online ?: throw missingProperty("online", "online", reader),
            lastLogin,
            userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
            mask0,
            null
        )
    }

    /**
     * Every member is written, including null ones. Whether a null name/value pair appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SeldeTiaResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("chiffre")
        stringAdapter.toJson(writer, value_.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("squaredPictureURL")
        nullableStringAdapter.toJson(writer, value_.squaredPictureURL)
        writer.name("online")
        booleanAdapter.toJson(writer, value_.online)
        writer.name("lastLogin")
        nullableDateAdapter.toJson(writer, value_.lastLogin)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, value_.userUnlockedByMe)
        writer.endObject()
    }

    /**
     * 42 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SeldeTiaResponse").append(')')
    }
}
