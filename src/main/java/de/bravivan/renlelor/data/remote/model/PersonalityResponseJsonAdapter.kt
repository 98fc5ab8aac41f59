/*
 * Reads and writes a PersonalityResponse as a JSON object with the keys categories and
 * motivations, delegating each value to an adapter from the Moshi instance. Both constructor
 * parameters have defaults, so fromJson records in a bit mask which keys appeared. It then either
 * calls the constructor directly or goes through a cached reflective default-argument constructor.
 * toJson writes only the two keys, so the derived motivation group properties never reach the
 * JSON.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categories", "motivations")

    private val listOfPersonalityCategoryResponseAdapter: JsonAdapter<List<PersonalityCategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalityCategoryResponse::class.java
            ),
            emptySet(),
            "categories"
        )

    private val personalityMotivationResponseAdapter: JsonAdapter<PersonalityMotivationResponse> =
        moshi.adapter(PersonalityMotivationResponse::class.java, emptySet(), "motivations")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PersonalityResponse"})"
    }

    /**
     * Looked up on the first read that is missing a key, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalityResponse>? = null

    override fun fromJson(reader: JsonReader): PersonalityResponse {
        var categories: List<PersonalityCategoryResponse>? = null
        var motivations: PersonalityMotivationResponse? = null

        reader.beginObject()
        // Starts with all bits set; categories clears bit 0 and motivations clears bit 1, and any
        // bit still set means that parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categories = listOfPersonalityCategoryResponseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even though the parameter has a default;
                    // only an absent key falls back to the default.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    motivations = personalityMotivationResponseAdapter.fromJson(reader)
                    if (motivations == null) {
                        throw Util.unexpectedNull("motivations", "motivations", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so both values are non-null. Example: an empty
        // object leaves mask -1, so the else branch builds an empty category list and default
        // motivations; with only categories present the mask is 0xfffffffd and only motivations
        // takes its default.
        return if (mask == 0xfffffffc.toInt()) {
            PersonalityResponse(
                categories = categories as List<de.bravivan.renlelor.data.remote.model.PersonalityCategoryResponse>,
                motivations = motivations as PersonalityMotivationResponse
            )
        } else {
            val localConstructor: Constructor<PersonalityResponse> = constructorRef
                ?: PersonalityResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    PersonalityMotivationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter of the default-argument constructor.
            localConstructor.newInstance(categories, motivations, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonalityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfPersonalityCategoryResponseAdapter.toJson(writer, value_.categories)
        writer.name("motivations")
        personalityMotivationResponseAdapter.toJson(writer, value_.motivations)
        writer.endObject()
    }
}
