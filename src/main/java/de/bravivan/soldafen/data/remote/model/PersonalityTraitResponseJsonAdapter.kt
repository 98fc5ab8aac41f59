/*
 * Converts PersonalityTraitResponse objects to and from JSON objects with three string properties
 * and three int properties. fromJson reads the object once and tracks the properties it reads in a
 * bit mask. It then calls either the primary constructor or a cached reflective default-argument
 * constructor. toJson writes all six names in the order of options.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class PersonalityTraitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityTraitResponse>() {
    @Volatile
    private var constructorRef: Constructor<PersonalityTraitResponse>? = null

    /**
     * The indexes 0 to 5 that selectName returns pick the when branches in fromJson. Reordering
     * the names here would change which property each value is stored in.
     */
    private val options = JsonReader.Options.of("description", "idealValue", "identifier", "myValue", "name",
        "partnerValue")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    /**
     * Resolved for the primitive int type and shared by idealValue, myValue and partnerValue.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "idealValue")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "identifier")

    /**
     * 46 is the exact result length: 21 prefix characters, 24 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PersonalityTraitResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalityTraitResponse {
        var description: String? = null
        // The 0 is a placeholder for a non-null Int slot. When the property is absent, its bit
        // stays set and the constructor discards this value.
        var idealValue: Int? = 0
        var identifier: String? = null
        var myValue: Int? = 0
        var name: String? = null
        var partnerValue: Int? = 0
        // A cleared bit marks a property that was read; set bits use the constructor's default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    idealValue = intAdapter.fromJson(reader)
                    if (idealValue == null) {
                        throw Util.unexpectedNull("idealValue", "idealValue", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                // Unlike the other branches, this one clears no mask bit, so bit 0x4 stays set
                // whether or not identifier appears.
                2 -> identifier = nullableStringAdapter.fromJson(reader)
                3 -> {
                    myValue = intAdapter.fromJson(reader)
                    if (myValue == null) {
                        throw Util.unexpectedNull("myValue", "myValue", reader)
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    partnerValue = intAdapter.fromJson(reader)
                    if (partnerValue == null) {
                        throw Util.unexpectedNull("partnerValue", "partnerValue", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -60 is -1 with bits 0x1, 0x2, 0x8, 0x10 and 0x20 cleared, 0x3B in total. So the direct
        // path needs the five non-identifier properties and does not depend on identifier.
        if (mask == -60) {
            return PersonalityTraitResponse(
                description = description as String,
                idealValue = idealValue as Int,
                identifier = identifier,
                myValue = myValue as Int,
                name = name as String,
                partnerValue = partnerValue as Int
            )
        }
        // The parameters are the six property types, then an Int mask and the
        // DefaultConstructorMarker. The result is kept in constructorRef after the first lookup.
        val localConstructor = constructorRef ?: PersonalityTraitResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask goes into the Int slot after partnerValue, and null fills the marker slot.
        return localConstructor.newInstance(description, idealValue, identifier, myValue, name, partnerValue, mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PersonalityTraitResponse?) {
        // A null object throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("idealValue")
        intAdapter.toJson(writer, value.idealValue)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("myValue")
        intAdapter.toJson(writer, value.myValue)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("partnerValue")
        intAdapter.toJson(writer, value.partnerValue)
        writer.endObject()
    }
}
