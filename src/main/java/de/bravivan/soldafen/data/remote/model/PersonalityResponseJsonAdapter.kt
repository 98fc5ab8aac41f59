/*
 * Converts between JSON objects and PersonalityResponse, the top of the personality tree.
 * Categories are read through a list adapter for PersonalityCategoryResponse, and motivations
 * through the PersonalityMotivationResponse adapter; both come from the Moshi instance passed in.
 * Both properties have defaults, so fromJson records in a bitmask which keys appeared. It uses the
 * plain constructor only when both keys appeared; otherwise a lazily cached reflective constructor
 * supplies the missing values. toJson writes both keys every time.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PersonalityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityResponse>() {
    /**
     * Order matters: selectName returns 0 for categories and 1 for motivations, matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "motivations")

    private val listOfPersonalityCategoryResponseAdapter:
        JsonAdapter<List<PersonalityCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalityCategoryResponse::class.java,
            ),
            emptySet(),
            "categories",
        )

    private val personalityMotivationResponseAdapter: JsonAdapter<PersonalityMotivationResponse> =
        moshi.adapter(
            PersonalityMotivationResponse::class.java,
            emptySet(),
            "motivations",
        )

    override fun toString(): String {
        // 41 is the exact length of the result: a 21-character prefix, the 19-character type name
        // and one parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("PersonalityResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PersonalityResponse {
        reader.beginObject()
        var categories: List<PersonalityCategoryResponse>? = null
        var motivations: PersonalityMotivationResponse? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var constructorMask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails immediately instead of falling back to the default; a
                    // repeated key overwrites the earlier value.
                    categories = listOfPersonalityCategoryResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    motivations = personalityMotivationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("motivations", "motivations", reader)
                    constructorMask = constructorMask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared. An empty object keeps the
        // mask at -1, and both properties take their defaults. An object with only categories
        // gives -2; bit 1 stays set, so motivations is defaulted.
        if (constructorMask != -4) {
            return createWithConstructor(
                constructorMask,
                reader,
                categories,
                motivations,
            )
        } else {
            // Both casts hold because this branch requires both values to have been read and
            // null-checked.
            return PersonalityResponse(
                categories as List<PersonalityCategoryResponse>,
                motivations as PersonalityMotivationResponse,
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: PersonalityResponse?) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfPersonalityCategoryResponseAdapter.toJson(writer, response.categories)
        writer.name("motivations")
        personalityMotivationResponseAdapter.toJson(writer, response.motivations)
        writer.endObject()
    }

    /**
     * Volatile cache of the reflected constructor, filled on first use. A race between threads
     * only causes a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalityResponse>? = null

    // Uses the synthetic defaults constructor so that missing fields get their default values.
    private fun createWithConstructor(
        mask: Int,
        reader: JsonReader,
        categories: List<PersonalityCategoryResponse>?,
        motivations: PersonalityMotivationResponse?,
    ): PersonalityResponse {
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameters are the two properties, then the int mask, then the marker type. They
            // must track the class's constructor, or the lookup throws NoSuchMethodException.
            localConstructorRef = PersonalityResponse::class.java.getDeclaredConstructor(
                List::class.java,
                PersonalityMotivationResponse::class.java,
                Integer::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
        }
        // Absent properties are passed as null, and their set mask bits select the defaults
        // instead. Neither property is required, so no missingProperty check happens here. The
        // final null fills the marker slot.
        return localConstructorRef.newInstance(
            categories,
            motivations,
            mask,
            null,
        )
    }
}
