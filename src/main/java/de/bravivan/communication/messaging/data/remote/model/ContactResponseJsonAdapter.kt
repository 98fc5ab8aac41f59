/*
 * Reads and writes the six-key JSON form of ContactResponse. age goes through Moshi's primitive
 * Int adapter, and the five string keys share one non-null String adapter, so an explicit JSON
 * null for any key is an error. Only previewPictureURL may be absent. mask0 records whether it was
 * read, and fromJson then picks either the plain constructor or the constructor that takes a
 * default mask, cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused", "LocalVariableName", "FunctionName", "ClassName")
public class ContactResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactResponse>() {
    /**
     * Option indices 0 to 5 follow this order and match the when branches; index 5,
     * previewPictureURL, is the only key tied to a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "chiffre",
            "contactStatus", "displayName", "gender", "previewPictureURL")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "age")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chiffre")

    @Volatile
    private var constructorRef: Constructor<ContactResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactResponse"})"

    override fun fromJson(reader: JsonReader): ContactResponse {
        var age: Int? = null
        var chiffre: String? = null
        var contactStatus: String? = null
        var displayName: String? = null
        var gender: String? = null
        var previewPictureURL: String? = null
        // All bits start set; a set bit marks a parameter that should take its default, and bit 5
        // (0x20) belongs to the sixth parameter, previewPictureURL.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age",
                            reader)
                }
                1 -> {
                    chiffre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chiffre",
                            "chiffre", reader)
                }
                2 -> {
                    contactStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactStatus",
                            "contactStatus", reader)
                }
                3 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                            "displayName", reader)
                }
                4 -> {
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                            reader)
                }
                5 -> {
                    previewPictureURL = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("previewPictureURL", "previewPictureURL", reader)
                    // Clearing bit 5 turns -1 into 0xffffffdf, the exact value fromJson tests to
                    // know the URL was supplied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be called directly.
        return if (mask0 == 0xffffffdf.toInt()) {
            // The cast of previewPictureURL cannot fail here, because bit 5 is cleared only after
            // a non-null URL was assigned.
            ContactResponse(
                age = age ?: throw Util.missingProperty("age", "age", reader),
                chiffre = chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                contactStatus = contactStatus ?: throw Util.missingProperty("contactStatus", "contactStatus", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                previewPictureURL = previewPictureURL as String,
            )
        } else {
            // Example: JSON without previewPictureURL leaves mask0 at -1, so this branch passes
            // null for the URL plus mask0; with bit 5 set, the constructor uses the property's
            // declared default instead of that null. The lookup needs the exact parameter list:
            // six values, the Int mask and the marker class.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContactResponse> =
                this.constructorRef ?:
                    ContactResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required fields are still checked one by one, so a missing age, chiffre,
            // contactStatus, displayName or gender throws missingProperty in either branch; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                age ?: throw Util.missingProperty("age", "age", reader),
                chiffre ?: throw Util.missingProperty("chiffre", "chiffre", reader),
                contactStatus ?: throw Util.missingProperty("contactStatus", "contactStatus", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                gender ?: throw Util.missingProperty("gender", "gender", reader),
                previewPictureURL,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContactResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("chiffre")
        stringAdapter.toJson(writer, value.chiffre)
        writer.name("contactStatus")
        stringAdapter.toJson(writer, value.contactStatus)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("previewPictureURL")
        stringAdapter.toJson(writer, value.previewPictureURL)
        writer.endObject()
    }
}
