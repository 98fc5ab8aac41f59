/*
 * Converts HowWeMatchResponse to and from JSON. It has a required matchingpoints, three Int scores
 * that fall back to constructor defaults when absent, and a nullable approximated flag. fromJson
 * tracks the three defaultable names in mask0. It then calls the primary constructor if all three
 * appeared, or the cached defaults constructor otherwise. In both branches, matchingpoints is
 * checked for absence before construction. toJson writes all five names.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HowWeMatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HowWeMatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("matchingpoints", "personality",
            "habits", "interests", "approximated")

    /**
     * Shared by all four Int properties. Any of them given as JSON null throws Util.unexpectedNull
     * at once, including the ones that have defaults.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "matchingpoints")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "approximated")

    // Cached synthetic constructor that applies the defaults for absent properties.
    @Volatile
    private var constructorRef: Constructor<HowWeMatchResponse>? = null

    /**
     * The capacity 40 is 21 characters for the prefix, 18 for "HowWeMatchResponse" and 1 for ")".
     */
    public override fun toString(): String =
            buildString(40) {
                append("GeneratedJsonAdapter(").append("HowWeMatchResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): HowWeMatchResponse {
        // matchingpoints is nullable so that its absence can be detected. The three scores start
        // at 0 only as placeholders: they are passed to the defaults constructor but ignored there
        // while their bit is still set.
        var matchingpoints: Int? = null
        var personality = 0
        var habits = 0
        var interests = 0
        var approximated: Boolean? = null
        // Bits 1, 2 and 3 belong to personality, habits and interests. Bit 0 is never cleared,
        // because matchingpoints is checked separately; reading approximated does not touch the
        // mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps unknown keys from affecting any
                    // local or the mask.
                    reader.skipValue()
                }
                0 -> {
                    matchingpoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "matchingpoints", "matchingpoints", reader)
                }
                1 -> {
                    personality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personality",
                            "personality", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    habits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habits", "habits",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    interests = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interests",
                            "interests", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    approximated = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, so it matches only when all three scores
        // appeared. Example: input with only matchingpoints and habits clears just bit 2, giving
        // 0xfffffffb, so the else branch runs.
        return if (mask0 == 0xfffffff1.toInt()) {
            HowWeMatchResponse(
                    matchingpoints = matchingpoints ?: throw Util.missingProperty("matchingpoints",
                            "matchingpoints", reader),
                    personality = personality,
                    habits = habits,
                    interests = interests,
                    approximated = approximated
            )
        } else {
            // The parameter types are matchingpoints, the three scores, approximated as a boxed
            // Boolean, then the Int mask and the marker. They must match the declaration order
            // exactly. The result is cached in constructorRef after the first lookup.
            val localConstructor: Constructor<HowWeMatchResponse> = this.constructorRef
                    ?: HowWeMatchResponse::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With the example mask 0xfffffffb, bits 1 and 3 are set, so personality and interests
            // take their defaults while habits keeps the value read. The missing-property check
            // runs before the reflective call.
            localConstructor.newInstance(
                    matchingpoints ?: throw Util.missingProperty("matchingpoints",
                            "matchingpoints", reader),
                    personality,
                    habits,
                    interests,
                    approximated,
                    mask0,
                    null)
        }
    }

    /**
     * Rejects a null response. The four Ints are written through intAdapter, and approximated goes
     * through the nullable adapter.
     */
    public override fun toJson(writer: JsonWriter, response: HowWeMatchResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matchingpoints")
        intAdapter.toJson(writer, response.matchingpoints)
        writer.name("personality")
        intAdapter.toJson(writer, response.personality)
        writer.name("habits")
        intAdapter.toJson(writer, response.habits)
        writer.name("interests")
        intAdapter.toJson(writer, response.interests)
        writer.name("approximated")
        nullableBooleanAdapter.toJson(writer, response.approximated)
        writer.endObject()
    }
}
