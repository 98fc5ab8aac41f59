/*
 * Converts PersonalityTraitResponse to and from JSON objects with Moshi. fromJson reads fields in
 * any order, skips unknown names and throws on null for non-null fields. It records in a bit mask
 * which defaulted fields arrived, then calls the constructor directly or, when some were absent, a
 * reflected defaults constructor cached in constructorRef. toJson writes all six fields in a fixed
 * order.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalityTraitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalityTraitResponse>() {
  /**
   * A name's position in this list is the index selectName returns and the mask bit that field
   * clears, so reordering the list changes both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "idealValue",
      "identifier", "myValue", "name", "partnerValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "idealValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  @Volatile
  private var constructorRef: Constructor<PersonalityTraitResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PersonalityTraitResponse").append(')') }

  override fun fromJson(reader: JsonReader): PersonalityTraitResponse {
    var description: String? = null
    var idealValue: Int? = 0
    var identifier: String? = null
    var myValue: Int? = 0
    var name: String? = null
    var partnerValue: Int? = 0
    // All bits start set and bit i is cleared when parameter i is read; a bit left set tells the
    // defaults constructor to use that parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          idealValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idealValue",
              "idealValue", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // Identifier has no default, so it clears no bit and stays null when it is absent or
          // given as JSON null.
          identifier = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          myValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("myValue", "myValue",
              reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          partnerValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerValue",
              "partnerValue", reader)
          mask = mask and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc4 is -1 with bits 0, 1, 3, 4 and 5 cleared, meaning every defaulted field was
    // present; bit 2 belongs to identifier and is never cleared. Example: JSON with only name
    // gives 0xffffffef, so the reflective path runs and the other four fields get their defaults.
    return if (mask == 0xffffffc4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PersonalityTraitResponse(
        description = description!!,
        idealValue = idealValue!!,
        identifier = identifier,
        myValue = myValue!!,
        name = name!!,
        partnerValue = partnerValue!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PersonalityTraitResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null fill the extra int and marker parameters of the Kotlin defaults
      // constructor.
      localConstructor.newInstance(
          description,
          idealValue,
          identifier,
          myValue,
          name,
          partnerValue,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PersonalityTraitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("idealValue")
    intAdapter.toJson(writer, value_.idealValue)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("myValue")
    intAdapter.toJson(writer, value_.myValue)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("partnerValue")
    intAdapter.toJson(writer, value_.partnerValue)
    writer.endObject()
  }
}
