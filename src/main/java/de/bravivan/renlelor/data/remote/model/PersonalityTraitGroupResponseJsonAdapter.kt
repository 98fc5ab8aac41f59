/*
 * Converts between JSON and PersonalityTraitGroupResponse with Moshi, delegating nested objects
 * and the trait list to adapters obtained from the same Moshi instance. fromJson reads the eight
 * keys in any order into locals. It clears one bit per key seen and, when all eight were present,
 * calls the primary constructor. Otherwise it passes the mask to a reflectively found defaults
 * constructor, cached after first use, so that absent keys take the data class defaults. toJson
 * writes every key back in the order of options.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import java.lang.reflect.Constructor

class PersonalityTraitGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityTraitGroupResponse>() {
    /**
     * The index of each name is the selectName result handled in fromJson and also its mask bit:
     * identifier is 0 with bit 0x1, through scale2 as 7 with bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier", 
        "name", 
        "description", 
        "personalDescription", 
        "renleLor", 
        "principle", 
        "scale1", 
        "scale2"
    )

    /**
     * This adapter is typed as nullable, so a JSON null for identifier is accepted.
     */
    private val nullablePersonalityTraitGroupIdentifierAdapter: JsonAdapter<PersonalityTraitGroupIdentifier?> = moshi.adapter(
        PersonalityTraitGroupIdentifier::class.java,
        emptySet(),
        "identifier"
    )

    /**
     * This single String adapter is reused for name, description, scale1 and scale2.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullablePersonalityTraitGroupDescriptionResponseAdapter:
            JsonAdapter<PersonalityTraitGroupDescriptionResponse?> = moshi.adapter(
        PersonalityTraitGroupDescriptionResponse::class.java,
        emptySet(),
        "personalDescription"
    )

    /**
     * Types.newParameterizedType builds the List<PersonalityTraitResponse> type so Moshi resolves
     * a collection adapter whose elements use the PersonalityTraitResponse adapter.
     */
    private val listOfPersonalityTraitResponseAdapter:
            JsonAdapter<List<PersonalityTraitResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PersonalityTraitResponse::class.java),
        emptySet(),
        "renleLor"
    )

    private val nullablePrincipleResponseAdapter: JsonAdapter<PrincipleResponse?> = moshi.adapter(
        PrincipleResponse::class.java,
        emptySet(),
        "principle"
    )

    /**
     * This holds the cached defaults constructor; volatile makes a stored value visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalityTraitGroupResponse>? = null

    override fun fromJson(reader: JsonReader): PersonalityTraitGroupResponse {
        var identifier: PersonalityTraitGroupIdentifier? = null
        var name: String? = null
        var description: String? = null
        var personalDescription: PersonalityTraitGroupDescriptionResponse? = null
        var renleLor: List<PersonalityTraitResponse>? = null
        var principle: PrincipleResponse? = null
        var scale1: String? = null
        var scale2: String? = null
        // A set bit marks a property that was not read; the defaults constructor fills those in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // identifier, personalDescription and principle accept JSON null without error. A
                // null still clears their bit, so null is passed on instead of the default, and
                // for these three the default is null anyway.
                0 -> {
                    identifier = nullablePersonalityTraitGroupIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x00002.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0x00004.inv()
                }
                3 -> {
                    personalDescription = nullablePersonalityTraitGroupDescriptionResponseAdapter
                        .fromJson(reader)
                    mask0 = mask0 and 0x00008.inv()
                }
                4 -> {
                    renleLor = listOfPersonalityTraitResponseAdapter.fromJson(reader)
                    // A null list is rejected like the non-null strings; an absent key instead
                    // falls back to emptyList through the defaults constructor.
                    if (renleLor == null) {
                        throw Util.unexpectedNull(
                            "renleLor",
                            "renleLor",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x00010.inv()
                }
                5 -> {
                    principle = nullablePrincipleResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020.inv()
                }
                6 -> {
                    scale1 = stringAdapter.fromJson(reader)
                    if (scale1 == null) {
                        throw Util.unexpectedNull("scale1", "scale1", reader)
                    }
                    mask0 = mask0 and 0x00040.inv()
                }
                7 -> {
                    scale2 = stringAdapter.fromJson(reader)
                    if (scale2 == null) {
                        throw Util.unexpectedNull("scale2", "scale2", reader)
                    }
                    mask0 = mask0 and 0x00080.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every key was seen. Example: with only name and
        // renleLor present, -1 with 0x2 and 0x10 cleared gives 0xFFFFFFED, so the defaults path
        // runs instead.
        if (mask0 == 0xFFFFFF00.toInt()) {
            return PersonalityTraitGroupResponse(
                 identifier,
                 name!!,
                 description!!,
                 personalDescription,
                 renleLor!!,
                 principle,
                 scale1!!,
                 scale2!!
            )
        }
        // The trailing Int and marker types select Kotlin's synthetic defaults constructor. For
        // each set bit it ignores the passed local, which is null, and uses the declared default,
        // such as "" for description or null for principle.
        val constructorRef = 
            this.constructorRef ?: PersonalityTraitGroupResponse::class.java.getDeclaredConstructor(PersonalityTraitGroupIdentifier::class.java, String::class.java, String::class.java, PersonalityTraitGroupDescriptionResponse::class.java, List::class.java, PrincipleResponse::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                    this.constructorRef = it }
        val localResult = constructorRef.newInstance(
            identifier,
            name,
            description,
            personalDescription,
            renleLor,
            principle,
            scale1,
            scale2,
            mask0,
            null
        )
        return localResult
    }

    /**
     * All eight keys are written even when null or default; nullable properties are handed to
     * their adapters as is, and a null value_ needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PersonalityTraitGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        nullablePersonalityTraitGroupIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("personalDescription")
        nullablePersonalityTraitGroupDescriptionResponseAdapter.toJson(
            writer,
            value_.personalDescription
        )
        writer.name("renleLor")
        listOfPersonalityTraitResponseAdapter.toJson(writer, value_.renleLor)
        writer.name("principle")
        nullablePrincipleResponseAdapter.toJson(writer, value_.principle)
        writer.name("scale1")
        stringAdapter.toJson(writer, value_.scale1)
        writer.name("scale2")
        stringAdapter.toJson(writer, value_.scale2)
        writer.endObject()
    }

    /**
     * This returns a fixed label naming the target type.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "PersonalityTraitGroupResponse" + ")")
    }
}
