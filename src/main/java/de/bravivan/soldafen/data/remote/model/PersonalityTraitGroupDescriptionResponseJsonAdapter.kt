/*
 * Converts between JSON objects and PersonalityTraitGroupDescriptionResponse, which has three
 * string fields and one boolean. All four properties have defaults, so fromJson clears one mask
 * bit per key it finds. If all four appeared it uses the plain constructor; otherwise it uses a
 * lazily cached reflective constructor that fills in the absent ones. toJson always writes all
 * four keys in a fixed order.
 */
package de.bravivan.soldafen.data.remote.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PersonalityTraitGroupDescriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalityTraitGroupDescriptionResponse>() {
    /**
     * selectName returns the index in this list, so branches 0 to 3 below depend on this exact
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("headline", "text", "tip", "showPremiumTeaser")

    /**
     * Shared by headline, text and tip.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showPremiumTeaser")

    override fun toString(): String {
        // 62 is the exact length of the result: the 21-character prefix, the 40-character type
        // name and the closing parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(")
                .append("PersonalityTraitGroupDescriptionResponse")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PersonalityTraitGroupDescriptionResponse {
        var headline: String? = null
        var text: String? = null
        var tip: String? = null
        // Starts as false rather than null because the reflective constructor takes a primitive
        // boolean, and newInstance rejects null for a primitive parameter. When the key is absent,
        // bit 3 stays set, so this false is only a placeholder.
        var showPremiumTeaser: Boolean? = false
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var constructorMask: Int = -1

        // A repeated key overwrites the earlier value. A JSON null for any key fails with
        // unexpectedNull instead of using the default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headline", "headline", reader)
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    tip = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tip", "tip", reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    showPremiumTeaser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showPremiumTeaser",
                            "showPremiumTeaser",
                            reader,
                        )
                    constructorMask = constructorMask and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their complete value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning all four keys appeared. For JSON holding
        // only headline and text, the mask is -4, so tip and showPremiumTeaser fall back to their
        // defaults.
        if (constructorMask != -16) {
            return createWithConstructor(
                constructorMask,
                reader,
                headline,
                text,
                tip,
                showPremiumTeaser,
            )
        } else {
            // The casts and !! hold because reaching this branch means every field was read and
            // null-checked.
            return PersonalityTraitGroupDescriptionResponse(
                headline as String,
                text as String,
                tip as String,
                showPremiumTeaser!!,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        response: PersonalityTraitGroupDescriptionResponse?,
    ) {
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, response.headline)
        writer.name("text")
        stringAdapter.toJson(writer, response.text)
        writer.name("tip")
        stringAdapter.toJson(writer, response.tip)
        writer.name("showPremiumTeaser")
        booleanAdapter.toJson(writer, response.showPremiumTeaser)
        writer.endObject()
    }

    /**
     * Volatile cache for the reflected constructor, set on first use; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef:
        Constructor<PersonalityTraitGroupDescriptionResponse>? =
        null

    // Uses the synthetic defaults constructor so that missing fields get their default values.
    private fun createWithConstructor(
        mask: Int,
        reader: JsonReader,
        headline: String?,
        text: String?,
        tip: String?,
        showPremiumTeaser: Boolean?,
    ): PersonalityTraitGroupDescriptionResponse {
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // The parameter types are three strings, a primitive boolean, the int mask and the
            // marker type, in the class's property order. Any mismatch makes the lookup throw
            // NoSuchMethodException.
            localConstructorRef =
                PersonalityTraitGroupDescriptionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Integer::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        }
        // No property is required, so there is no missingProperty check. Absent strings arrive as
        // null and are replaced by defaults through their set mask bits. The final null fills the
        // marker slot.
        return localConstructorRef.newInstance(
            headline,
            text,
            tip,
            showPremiumTeaser,
            mask,
            null,
        )
    }
}
