/*
 * Converts PersonalityTraitGroupResponse objects to and from JSON objects with eight named
 * properties, passing each value to a child adapter taken from the Moshi instance at construction.
 * fromJson records the properties it reads in a bit mask. If all eight were read, it calls the
 * primary constructor directly. Otherwise it looks up a reflective default-argument constructor
 * once, caches it and passes it the mask. toJson writes all eight names in a fixed order through
 * the same child adapters.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class PersonalityTraitGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityTraitGroupResponse>() {
    @Volatile
    private var constructorRef: Constructor<PersonalityTraitGroupResponse>? = null

    /**
     * selectName returns a name's index in this list, or -1 for unknown names. The order here must
     * match the when branches in fromJson: 0 is identifier and 7 is scale2.
     */
    private val options = JsonReader.Options.of("identifier", "name", "description", "personalDescription",
        "renleLor", "principle", "scale1", "scale2")

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "identifier")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullablePersonalityTraitGroupDescriptionResponseAdapter =
            moshi.adapter<PersonalityTraitGroupDescriptionResponse>(PersonalityTraitGroupDescriptionResponse::class.java,
            emptySet(), "personalDescription")

    private val listOfPersonalityTraitResponseAdapter =
            moshi.adapter<List<PersonalityTraitResponse>>(Types.newParameterizedType(List::class.java,
            PersonalityTraitResponse::class.java), emptySet(), "renleLor")

    private val nullablePrincipleResponseAdapter =
            moshi.adapter<PrincipleResponse>(PrincipleResponse::class.java, emptySet(), "principle")

    /**
     * The capacity 51 is the exact result length: 21 prefix characters, 29 for the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PersonalityTraitGroupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalityTraitGroupResponse {
        var identifier: String? = null
        var name: String? = null
        var description: String? = null
        var personalDescription: PersonalityTraitGroupDescriptionResponse? = null
        var renleLor: List<PersonalityTraitResponse>? = null
        var principle: PrincipleResponse? = null
        var scale1: String? = null
        var scale2: String? = null
        // A cleared bit marks a property that was read; set bits use the constructor's default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails at once, and the error
                    // reports the property name, the JSON name and the reader's path. An absent
                    // property never reaches this check.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    personalDescription = nullablePersonalityTraitGroupDescriptionResponseAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    renleLor = listOfPersonalityTraitResponseAdapter.fromJson(reader)
                    if (renleLor == null) {
                        throw Util.unexpectedNull("renleLor", "renleLor", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    principle = nullablePrincipleResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    scale1 = stringAdapter.fromJson(reader)
                    if (scale1 == null) {
                        throw Util.unexpectedNull("scale1", "scale1", reader)
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    scale2 = stringAdapter.fromJson(reader)
                    if (scale2 == null) {
                        throw Util.unexpectedNull("scale2", "scale2", reader)
                    }
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // An unknown name is consumed together with its whole value, so extra JSON
                    // properties are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 has only the low eight bits cleared, which means every property was read. If only
        // scale2 is missing, mask ends as -256 or 0x80 = -128, so the reflective path runs.
        if (mask == -256) {
            return PersonalityTraitGroupResponse(
                identifier = identifier,
                name = name as String,
                description = description as String,
                personalDescription = personalDescription,
                renleLor = renleLor as List<PersonalityTraitResponse>,
                principle = principle,
                scale1 = scale1 as String,
                scale2 = scale2 as String
            )
        }
        // Asks for the synthetic constructor Kotlin generates for default arguments. Its
        // parameters are the eight property types, then an Int mask and the
        // DefaultConstructorMarker.
        val localConstructor = constructorRef ?: PersonalityTraitGroupResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            PersonalityTraitGroupDescriptionResponse::class.java, List::class.java, PrincipleResponse::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot, the last parameter of the
        // lookup above.
        return localConstructor.newInstance(identifier, name, description, personalDescription, renleLor,
            principle, scale1, scale2, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PersonalityTraitGroupResponse?) {
        // A null object throws instead of producing JSON null. Callers that may pass null must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        // Nullable properties are written even when null. The child adapter emits a JSON null, and
        // the writer's serializeNulls setting decides whether the name is kept.
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("personalDescription")
        nullablePersonalityTraitGroupDescriptionResponseAdapter.toJson(writer, value.personalDescription)
        writer.name("renleLor")
        listOfPersonalityTraitResponseAdapter.toJson(writer, value.renleLor)
        writer.name("principle")
        nullablePrincipleResponseAdapter.toJson(writer, value.principle)
        writer.name("scale1")
        stringAdapter.toJson(writer, value.scale1)
        writer.name("scale2")
        stringAdapter.toJson(writer, value.scale2)
        writer.endObject()
    }
}
