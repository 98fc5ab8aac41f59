/*
 * Reads and writes HowWeMatchResponse as a JSON object with the keys matchingpoints, personality,
 * habits, interests and approximated. fromJson accepts the keys in any order and skips unknown
 * keys. It records in mask0 which of the three defaulted integers were present. If all three were
 * present it calls the primary constructor; otherwise it calls Kotlin's defaults constructor,
 * which it finds once by reflection and caches in constructorRef. toJson writes all five keys in
 * that fixed order.
 */
package de.bravivan.aldarex.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class HowWeMatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HowWeMatchResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("matchingpoints", "personality", "habits", "interests",
      "approximated")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "matchingpoints")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approximated")

  @Volatile
  private var constructorRef: Constructor<HowWeMatchResponse>? = null

  /**
   * The capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for the
   * type name and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HowWeMatchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): HowWeMatchResponse {
    var matchingpoints: Int? = null
    var personality: Int? = 0
    var habits: Int? = 0
    var interests: Int? = 0
    var approximated: Boolean? = null
    // All bits start set. Bits 1, 2 and 3 are cleared when personality, habits or interests is
    // read. Bit 0 is never touched because matchingpoints has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // matchingpoints
            matchingpoints = intAdapter.fromJson(reader)
            if (matchingpoints == null) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key only
                // fails later with missingProperty. If a key appears twice, the later value
                // overwrites the earlier one.
                throw unexpectedNull("matchingpoints", "matchingpoints", reader)
            }
        }
        1 -> {
            // personality
            personality = intAdapter.fromJson(reader)
            if (personality == null) {
                throw unexpectedNull("personality", "personality", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // habits
            habits = intAdapter.fromJson(reader)
            if (habits == null) {
                throw unexpectedNull("habits", "habits", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // interests
            interests = intAdapter.fromJson(reader)
            if (interests == null) {
                throw unexpectedNull("interests", "interests", reader)
            }
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        // approximated becomes null both from an explicit JSON null and from an absent key, and it
        // clears no mask bit.
        4 -> {
            // approximated
            approximated = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options are consumed together with their values, so extra fields do not
          // make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only personality is present, mask0 is 0xfffffffd, which differs from 0xfffffff1.
    // The reflective branch then runs, and the constructor applies the defaults of habits and
    // interests because their bits are still set.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HowWeMatchResponse(
          matchingpoints = matchingpoints ?: throw missingProperty("matchingpoints",
              "matchingpoints", reader),
          personality = personality!!,
          habits = habits!!,
          interests = interests!!,
          approximated = approximated
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The signature is the five properties, then the int bitmask, then
        // DefaultConstructorMarker, matching the shape of Kotlin's defaults constructor.
        localConstructor = HowWeMatchResponse::class.java.getDeclaredConstructor(Int::class.java,
            Int::class.java, Int::class.java, Int::class.java, Boolean::class.javaObjectType,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each look the constructor up; the volatile field makes a
        // stored reference visible to other threads.
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          matchingpoints ?: throw missingProperty("matchingpoints", "matchingpoints", reader),
          personality,
          habits,
          interests,
          approximated,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: HowWeMatchResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // matchingpoints, personality, habits and interests are always written as ints, while
    // approximated may be written as JSON null.
    writer.beginObject()
    writer.name("matchingpoints")
    intAdapter.toJson(writer, value.matchingpoints)
    writer.name("personality")
    intAdapter.toJson(writer, value.personality)
    writer.name("habits")
    intAdapter.toJson(writer, value.habits)
    writer.name("interests")
    intAdapter.toJson(writer, value.interests)
    writer.name("approximated")
    nullableBooleanAdapter.toJson(writer, value.approximated)
    writer.endObject()
  }
}
