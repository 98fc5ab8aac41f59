/*
 * Reads and writes MessageContact as a JSON object through Moshi. fromJson collects each known
 * field into a nullable local and skips unknown names. It checks the required fields only after
 * the object closes. toJson writes all six fields in a fixed order. The Int, String, String? and
 * Status sub-adapters come from the Moshi instance passed in, so their rules, such as how Status
 * names map, are whatever that instance provides.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("JoinDeclarationAndAssignment", "PrivatePropertyName", "INAPPLICABLE_JVM_NAME")
class MessageContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageContact>() {
    /**
     * selectName returns an index into this list, so the order here must match the 0 to 5 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "chiffre",
        "contactStatus", "displayName", "gender", "previewPictureURL")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "age")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "chiffre")

    private val statusAdapter: JsonAdapter<MessageContact.Status> =
        moshi.adapter<MessageContact.Status>(MessageContact.Status::class.java, emptySet(),
            "contactStatus")

    /**
     * Unlike stringAdapter, this one accepts JSON null, which is why gender alone is not checked
     * for null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "gender")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MessageContact").append(')') }

    public override fun fromJson(reader: JsonReader): MessageContact {
        var age: Int? = null
        var chiffre: String? = null
        var contactStatus: MessageContact.Status? = null
        var displayName: String? = null
        var gender: String? = null
        var previewPictureURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A field present with a JSON null value fails at once via unexpectedNull, except
            // gender; a field that is absent is caught later by missingProperty.
            when (reader.selectName(options)) {
                0 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age",
                        "age", reader)

                1 -> chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                        "chiffre", reader)

                2 -> contactStatus = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contactStatus", "contactStatus", reader)

                3 -> displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "displayName", reader)

                4 -> gender = nullableStringAdapter.fromJson(reader)

                // An explicit null for previewPictureURL is rejected here even though the property
                // has a default; only omitting the key uses the default.
                5 -> previewPictureURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("previewPictureURL", "previewPictureURL",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name; a
                    // repeated known key simply overwrites the earlier local.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order after endObject, so for example {"age":30}
        // fails on the missing chiffre.
        val ageValue = age ?: throw Util.missingProperty("age", "age", reader)
        val chiffreValue = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader)
        val contactStatusValue = contactStatus ?: throw Util.missingProperty("contactStatus",
                "contactStatus", reader)
        val displayNameValue = displayName ?: throw Util.missingProperty("displayName", "displayName",
                reader)
        // An absent previewPictureURL falls back to the constructor default
        if (previewPictureURL == null) {
            return MessageContact(
                age = ageValue,
                chiffre = chiffreValue,
                contactStatus = contactStatusValue,
                displayName = displayNameValue,
                gender = gender
            )
        }
        return MessageContact(
            age = ageValue,
            chiffre = chiffreValue,
            contactStatus = contactStatusValue,
            displayName = displayNameValue,
            gender = gender,
            previewPictureURL = previewPictureURL
        )
    }

    public override fun toJson(writer: JsonWriter, value: MessageContact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("contactStatus")
        statusAdapter.toJson(writer, value.contactStatus)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("gender")
        // gender goes through the nullable adapter, so a null gender does not throw here, unlike
        // the other fields.
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("previewPictureURL")
        stringAdapter.toJson(writer, value.previewPictureURL)
        writer.endObject()
    }
}
