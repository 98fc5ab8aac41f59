/*
 * Converts HowWeMatchResponse to and from JSON while keeping the data class's defaults for
 * personality, habits and interests. fromJson records which of those three keys appeared by
 * clearing bits in mask0. When all three appeared it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, looked up by reflection once and cached in
 * constructorRef, and passes the mask so that absent fields take their defaults. toJson writes all
 * five fields.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HowWeMatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HowWeMatchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("matchingpoints", "personality",
            "habits", "interests", "approximated")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "matchingpoints",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        kotlin.collections.emptySet(),
        "approximated",
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Two threads may
     * both look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HowWeMatchResponse>? = null

    override fun toString(): String  = buildString(40) {
            append("GeneratedJsonAdapter(").append("HowWeMatchResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): HowWeMatchResponse {
        var matchingpoints: Int? = null
        var personality: Int? = 0
        var habits: Int? = 0
        var interests: Int? = 0
        var approximated: Boolean? = null
        // Starts with every bit set, which means every parameter uses its default. Bits 1, 2 and 3
        // belong to personality, habits and interests, and each is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matchingpoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchingpoints", "matchingpoints", reader)
                1 -> {
                    personality = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personality", "personality", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    habits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("habits", "habits", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    interests = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interests", "interests", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // approximated may be a JSON null or absent entirely; both leave it null without
                // an error.
                4 -> approximated = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, so this holds only when all three defaulted
        // keys were read. With only matchingpoints and habits present, mask0 is 0xfffffffb and the
        // reflective path is taken.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HowWeMatchResponse(
                matchingpoints = matchingpoints ?: throw Util.missingProperty("matchingpoints", "matchingpoints", reader),
                personality = personality!!,
                habits = habits!!,
                interests = interests!!,
                approximated = approximated
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                HowWeMatchResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The synthetic constructor takes the five values, then the mask, then a null marker.
            // A set bit makes that parameter use its default, so the zeros held for absent fields
            // are not used.
            return localConstructorRef.newInstance(
                matchingpoints ?: throw Util.missingProperty("matchingpoints", "matchingpoints", reader),
                personality,
                habits,
                interests,
                approximated,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HowWeMatchResponse?) {
        if(value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("matchingpoints")
        intAdapter.toJson(writer, value_.matchingpoints)
        writer.name("personality")
        intAdapter.toJson(writer, value_.personality)
        writer.name("habits")
        intAdapter.toJson(writer, value_.habits)
        writer.name("interests")
        intAdapter.toJson(writer, value_.interests)
        writer.name("approximated")
        nullableBooleanAdapter.toJson(writer, value_.approximated)
        writer.endObject()
    }
}
