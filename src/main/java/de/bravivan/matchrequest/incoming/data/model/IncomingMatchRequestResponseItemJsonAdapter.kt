/*
 * Converts JSON objects to and from IncomingMatchRequestResponseItem with Moshi, handing each
 * field to a typed adapter obtained once from the Moshi instance at construction. fromJson accepts
 * keys in any order, holds each value in a local, and records in a bitmask which of the two
 * defaulted parameters, online and fallbackGradientId, appeared. When both appeared it calls the
 * primary constructor directly. Otherwise it looks up the synthetic defaults constructor by
 * reflection, caches it in constructorRef, and passes the mask so Kotlin supplies the declared
 * defaults for the absent ones. toJson writes all ten fields under the same names fromJson reads.
 */
package de.bravivan.matchrequest.incoming.data.model

import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.communication.messaging.data.remote.model.MessageResponse
import java.lang.reflect.Constructor
import java.util.Date

internal class IncomingMatchRequestResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingMatchRequestResponseItem>() {
    @Volatile
    private var constructorRef: Constructor<IncomingMatchRequestResponseItem>? = null

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order: 0 is chiffre through 9 fallbackGradientId.
     */
    private val options = JsonReader.Options.of(
        "chiffre",
        "displayName",
        "age",
        "occupation",
        "previewPictureURL",
        "contactDateTime",
        "messages",
        "userUnlockedByMe",
        "online",
        "fallbackGradientId",
    )

    /**
     * Shared by chiffre and displayName; the last argument only labels the field in error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "chiffre",
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "age",
    )

    /**
     * Shared by occupation and previewPictureURL, both of which keep a JSON null as null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "occupation",
    )

    private val dateAdapter = moshi.adapter<Date>(
        Date::class.java,
        emptySet(),
        "contactDateTime",
    )

    /**
     * The list itself must not be null, but its element type is nullable, so null entries inside
     * it are kept.
     */
    private val listOfLegacyMessageResponseAdapter = moshi.adapter<List<MessageResponse?>>(
        Types.newParameterizedType(
            List::class.java,
            MessageResponse::class.java
        ),
        emptySet(),
        "messages",
    )

    /**
     * Also used for online.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "userUnlockedByMe",
    )

    /**
     * The capacity 54 is the exact output length: 21 characters for the prefix, 32 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("IncomingMatchRequestResponseItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IncomingMatchRequestResponseItem {
        // Required values start as null so that an absent key can be told apart from a present one
        // after the loop.
        var chiffre: String? = null
        var displayName: String? = null
        var age: Int? = null
        var occupation: String? = null
        var previewPictureURL: String? = null
        var contactDateTime: Date? = null
        var messages: List<MessageResponse?>? = null
        var userUnlockedByMe: Boolean? = null
        // These two start as placeholders; when their mask bit is still set, the defaults
        // constructor replaces them with the declared default.
        var online: Boolean = false
        var fallbackGradientId: Int = 0
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-nullable field fails here at once, whereas a
                // missing key is only reported after the object ends.
                0 -> chiffre = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chiffre", "chiffre", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName", "displayName", reader)
                2 -> age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)
                3 -> occupation = nullableStringAdapter.fromJson(reader)
                4 -> previewPictureURL = nullableStringAdapter.fromJson(reader)
                5 -> contactDateTime = dateAdapter.fromJson(reader) ?: throw unexpectedNull("contactDateTime", "contactDateTime", reader)
                6 -> messages = listOfLegacyMessageResponseAdapter.fromJson(reader) ?: throw unexpectedNull("messages", "messages", reader)
                7 -> userUnlockedByMe = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("userUnlockedByMe", "userUnlockedByMe", reader)
                8 -> {
                    online = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("online", "online", reader)
                    // Bit 8 matches online's parameter index 8 among the constructor's parameters
                    // counted from zero.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    fallbackGradientId = intAdapter.fromJson(reader) ?: throw unexpectedNull("fallbackGradientId", "fallbackGradientId", reader)
                    // Bit 9 matches fallbackGradientId at index 9; if only online had been
                    // present, the mask would be -1 with 0x100 cleared, which is -257.
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be consumed so that the reader stays
                    // positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -769 is -1 with bits 0x100 and 0x200 cleared, because 0x300 is 768, so this holds only
        // when both defaulted keys were present.
        if (mask == -769) {
            // All defaulted parameters were read, so the primary constructor can be used.
            return IncomingMatchRequestResponseItem(
                chiffre = chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
                displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
                age = age ?: throw missingProperty("age", "age", reader),
                occupation = occupation,
                previewPictureURL = previewPictureURL,
                contactDateTime = contactDateTime ?: throw missingProperty("contactDateTime", "contactDateTime", reader),
                messages = messages ?: throw missingProperty("messages", "messages", reader),
                userUnlockedByMe = userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
                online = online,
                fallbackGradientId = fallbackGradientId,
            )
        }
        // Otherwise the defaults constructor fills in the parameters that were absent.
        val localConstructor = this.constructorRef ?: IncomingMatchRequestResponseItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Date::class.java,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The arguments follow the parameter types looked up above; the mask tells the synthetic
        // constructor which defaults to apply, and null fills the marker slot. Any missing
        // required field throws missingProperty before the constructor runs.
        return localConstructor.newInstance(
            chiffre ?: throw missingProperty("chiffre", "chiffre", reader),
            displayName ?: throw missingProperty("displayName", "displayName", reader),
            age ?: throw missingProperty("age", "age", reader),
            occupation,
            previewPictureURL,
            contactDateTime ?: throw missingProperty("contactDateTime", "contactDateTime", reader),
            messages ?: throw missingProperty("messages", "messages", reader),
            userUnlockedByMe ?: throw missingProperty("userUnlockedByMe", "userUnlockedByMe", reader),
            online,
            fallbackGradientId,
            mask,
            null,
        )
    }

    /**
     * A null item is rejected instead of being written as JSON null; otherwise every property is
     * written in the fixed order of the options table, each through the same adapter fromJson
     * uses.
     */
    override fun toJson(writer: JsonWriter, item: IncomingMatchRequestResponseItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chiffre")
        stringAdapter.toJson(writer, item.chiffre)
        writer.name("displayName")
        stringAdapter.toJson(writer, item.displayName)
        writer.name("age")
        intAdapter.toJson(writer, item.age)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, item.occupation)
        writer.name("previewPictureURL")
        nullableStringAdapter.toJson(writer, item.previewPictureURL)
        writer.name("contactDateTime")
        dateAdapter.toJson(writer, item.contactDateTime)
        writer.name("messages")
        listOfLegacyMessageResponseAdapter.toJson(writer, item.messages)
        writer.name("userUnlockedByMe")
        booleanAdapter.toJson(writer, item.userUnlockedByMe)
        writer.name("online")
        booleanAdapter.toJson(writer, item.online)
        writer.name("fallbackGradientId")
        intAdapter.toJson(writer, item.fallbackGradientId)
        writer.endObject()
    }
}
