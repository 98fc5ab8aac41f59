/*
 * Converts between JSON objects and PersonalityCategoryResponse using Moshi. fromJson reads the
 * four known keys in any order and keeps a bitmask of which of the three defaultable fields
 * appeared. If all three appeared it uses the plain constructor; otherwise it uses a cached
 * reflective constructor, and the class fills in the missing fields. Nested trait groups go
 * through a list adapter obtained from the same Moshi instance. toJson writes all four keys every
 * time.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PersonalityCategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityCategoryResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match branches 0 to
     * 3 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "name", "description", "personalityTraitGroups")

    /**
     * One string adapter serves identifier, name and description alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfPersonalityTraitGroupResponseAdapter:
        JsonAdapter<List<PersonalityTraitGroupResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalityTraitGroupResponse::class.java,
            ),
            emptySet(),
            "personalityTraitGroups",
        )

    override fun toString(): String {
        // The capacity 49 is the exact length of the result: a 21-character prefix, the
        // 27-character type name and the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("PersonalityCategoryResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PersonalityCategoryResponse {
        reader.beginObject()
        var identifier: String? = null
        var name: String? = null
        var description: String? = null
        var personalityTraitGroups: List<PersonalityTraitGroupResponse>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var constructorMask: Int = -1

        // A key that appears twice overwrites its earlier value, and its mask bit simply stays
        // cleared. An explicit JSON null for any key fails at once with unexpectedNull instead of
        // falling back to a default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // identifier clears no mask bit because it has no default; if it is absent,
                    // that is caught after the loop.
                    identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    personalityTraitGroups = listOfPersonalityTraitGroupResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "personalityTraitGroups",
                            "personalityTraitGroups",
                            reader,
                        )
                    constructorMask = constructorMask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared, so name, description and personalityTraitGroups
        // all appeared. For example, JSON with only identifier and name leaves the mask at -3. The
        // reflective path then runs with description and personalityTraitGroups null and their
        // bits still set.
        if (constructorMask != -15) {
            return createWithConstructor(
                constructorMask,
                reader,
                identifier,
                name,
                description,
                personalityTraitGroups,
            )
        } else {
            // The casts hold because this branch is reached only after all three values were read
            // and null-checked in the loop.
            return PersonalityCategoryResponse(
                identifier
                    ?: throw Util.missingProperty("identifier", "identifier", reader),
                name as String,
                description as String,
                personalityTraitGroups as List<PersonalityTraitGroupResponse>,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: PersonalityCategoryResponse?) {
        if (response == null) {
            // A null response is refused; the adapter must be wrapped with nullSafe to emit JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, and defaulted fields are written like any other.
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, response.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("personalityTraitGroups")
        listOfPersonalityTraitGroupResponseAdapter.toJson(
            writer,
            response.personalityTraitGroups,
        )
        writer.endObject()
    }

    /**
     * Caches the reflected constructor across calls; volatile so a value stored by one thread is
     * seen by others. Two threads may race and both look it up; the later write replaces the
     * earlier.
     */
    @Volatile
    private var constructorRef:
        Constructor<PersonalityCategoryResponse>? =
        null

    // Uses the synthetic defaults constructor so that missing fields get their default values.
    private fun createWithConstructor(
        mask: Int,
        reader: JsonReader,
        identifier: String?,
        name: String?,
        description: String?,
        personalityTraitGroups: List<PersonalityTraitGroupResponse>?,
    ): PersonalityCategoryResponse {
        // Reading the field into a local makes the null check and the call below see the same
        // value, even if another thread writes meanwhile.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameter list is the four properties, then the int mask, then the marker type.
            // It must match the class's property order and types, or getDeclaredConstructor throws
            // NoSuchMethodException.
            localConstructorRef =
                PersonalityCategoryResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        }
        // identifier is still required here, so JSON without it fails with missingProperty on
        // either path. The trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            name,
            description,
            personalityTraitGroups,
            mask,
            null,
        )
    }
}
