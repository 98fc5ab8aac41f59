/*
 * Reads and writes a PersonalityCategoryResponse as a JSON object with the keys identifier, name,
 * description and personalityTraitGroups, handing each value to a delegate adapter obtained from
 * the Moshi instance. fromJson collects the values in local variables and records in a bit mask
 * which of the last three keys appeared. It then builds the object either directly or through a
 * cached default-argument constructor looked up by reflection. toJson writes all four keys in the
 * fixed order given by options.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalityCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityCategoryResponse>() {

    /**
     * The position of each key here is the number selectName returns and the when branches in
     * fromJson match on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "name", "description", "personalityTraitGroups")

    private val personalityCategoryIdentifierAdapter: JsonAdapter<PersonalityCategoryIdentifier> =
        moshi.adapter(PersonalityCategoryIdentifier::class.java, emptySet(), "identifier")

    /**
     * Shared by name and description, since both are String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfPersonalityTraitGroupResponseAdapter: JsonAdapter<List<PersonalityTraitGroupResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalityTraitGroupResponse::class.java
            ),
            emptySet(),
            "personalityTraitGroups"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PersonalityCategoryResponse"})"
    }

    /**
     * Set on the first read that lacks one of the defaulted keys and reused afterwards; concurrent
     * first reads may each repeat the same lookup before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalityCategoryResponse>? = null

    override fun fromJson(reader: JsonReader): PersonalityCategoryResponse {
        var identifier: PersonalityCategoryIdentifier? = null
        var name: String? = null
        var description: String? = null
        var personalityTraitGroups: List<PersonalityTraitGroupResponse>? = null

        reader.beginObject()
        // All bits start set, and a bit still set at the end tells the default-argument
        // constructor to use that parameter's default. name clears bit 1, description bit 2 and
        // personalityTraitGroups bit 3, while identifier clears nothing, so bit 0 stays set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, letting unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key with an explicit JSON null is rejected here; a repeated key
                    // overwrites the earlier value.
                    identifier = personalityCategoryIdentifierAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    personalityTraitGroups = listOfPersonalityTraitGroupResponseAdapter.fromJson(reader)
                    if (personalityTraitGroups == null) {
                        throw Util.unexpectedNull(
                            "personalityTraitGroups",
                            "personalityTraitGroups",
                            reader
                        )
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 are all cleared, so every defaulted key was seen and the
        // casts below meet no null. Example: JSON with only identifier and name leaves mask
        // 0xfffffffd, so the else branch runs with bits 2 and 3 set and description and
        // personalityTraitGroups take their defaults.
        return if (mask == 0xfffffff1.toInt()) {
            PersonalityCategoryResponse(
                identifier = identifier ?: throw Util.missingProperty(
                    "identifier",
                    "identifier",
                    reader
                ),
                name = name as String,
                description = description as String,
                personalityTraitGroups = personalityTraitGroups as List<de.bravivan.renlelor.data.remote.model.PersonalityTraitGroupResponse>
            )
        } else {
            val localConstructor: Constructor<PersonalityCategoryResponse> = constructorRef
                ?: PersonalityCategoryResponse::class.java.getDeclaredConstructor(
                    PersonalityCategoryIdentifier::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // identifier has no mask bit, so a missing one still throws before construction; the
            // trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                name,
                description,
                personalityTraitGroups,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonalityCategoryResponse?) {
        // A null value throws instead of being written as JSON null; wrapping this adapter with
        // nullSafe allows null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        personalityCategoryIdentifierAdapter.toJson(writer, value_.identifier)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("personalityTraitGroups")
        listOfPersonalityTraitGroupResponseAdapter.toJson(writer, value_.personalityTraitGroups)
        writer.endObject()
    }
}
