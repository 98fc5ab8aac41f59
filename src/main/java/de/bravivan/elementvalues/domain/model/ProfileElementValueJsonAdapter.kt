/*
 * Converts ProfileElementValue to and from a JSON object with ten named keys, using one delegate
 * adapter per field type obtained from the Moshi instance at construction. fromJson reads keys in
 * any order into locals and records in a bit mask which defaulted fields appeared. It then calls
 * either the primary constructor or a cached reflective constructor that applies defaults for the
 * fields that were missing. toJson writes every property back under the same key names in a fixed
 * order. The options order must stay in step with the when branches and the mask bits.
 */
package de.bravivan.elementvalues.domain.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ProfileElementValueJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileElementValue>() {
  /**
   * The index in this list is what selectName returns, so index 2 ("values") feeds the
   * translations property, and reordering the entries shifts every when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "topic", "values",
      "type", "writable", "maxChars", "min", "max", "minNumberOfValues", "maxNumberOfValues")

  private val profileElementIdAdapter: JsonAdapter<ProfileElementId> =
      moshi.adapter(ProfileElementId::class.java, emptySet(), "identifier")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "topic")

  private val translationsAdapter: JsonAdapter<List<ProfileElementTranslation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileElementTranslation::class.java), emptySet(), "translations")

  private val profileElementTypeAdapter: JsonAdapter<ProfileElementType> =
      moshi.adapter(ProfileElementType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "writable")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maxChars")

  @Volatile
  private var constructorRef: Constructor<ProfileElementValue>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProfileElementValue").append(')') }


  /**
   * Unknown keys are skipped, and a repeated key overwrites the earlier value. Identifier and type
   * have no defaults and must appear with non-null values, or an exception is thrown.
   */
  public override fun fromJson(reader: JsonReader): ProfileElementValue {
    var identifier: ProfileElementId? = null
    var topic: String? = null
    var translations: List<ProfileElementTranslation>? = null
    var type: ProfileElementType? = null
    // These are only primitive placeholders: while a field's bit stays set, the constructor's own
    // default replaces the zero or false held here.
    var writable: Boolean = false
    var maxChars: Int = 0
    var min: Int = 0
    var max: Int = 0
    var minNumberOfValues: Int = 0
    var maxNumberOfValues: Int = 0
    // A cleared bit marks a parameter with a default value as present in the JSON.
    var mask0 = -1
     reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identifier = profileElementIdAdapter.fromJson(reader) ?: throw unexpectedNull("identifier",
            "identifier", reader)

        1 -> {
          topic = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("topic", "topic", reader)
          // Clears bit 1 (value 2) so topic counts as supplied; each bit number matches the
          // parameter's position in the constructor.
          mask0 = mask0 and (1 shl 1).inv()
        }

        // translations has no mask bit and accepts null, so an absent or null "values" key yields
        // null.
        2 -> translations = translationsAdapter.fromJson(reader)

        3 -> type = profileElementTypeAdapter.fromJson(reader)
            ?: throw unexpectedNull("type", "type", reader)

        4 -> {
          writable = booleanAdapter.fromJson(reader)
              ?: throw unexpectedNull("writable", "writable", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          maxChars = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("maxChars", "maxChars", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }

        6 -> {
          min = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("min", "min", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }

        7 -> {
          max = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("max", "max", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }

        8 -> {
          minNumberOfValues = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("minNumberOfValues", "minNumberOfValues", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }

        9 -> {
          maxNumberOfValues = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("maxNumberOfValues", "maxNumberOfValues", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1011 is ~1010, and 1010 = 2+16+32+64+128+256+512, the bits for parameters 1 and 4 through
    // 9. The mask equals -1011 only when all seven defaulted fields were read. For example, a
    // missing "max" leaves bit 7 set, giving -883, so the else branch runs.
    if (mask0 == -1011) {
      // All parameters with default values were present, so the constructor is called directly.
      return ProfileElementValue(
          identifier = identifier ?: throw missingProperty("identifier", "identifier", reader),
          topic = topic as String,
          translations = translations,
          type = type ?: throw missingProperty("type", "type", reader),
          writable = writable,
          maxChars = maxChars,
          min = min,
          max = max,
          minNumberOfValues = minNumberOfValues,
          maxNumberOfValues = maxNumberOfValues
      )
    } else {
      // Some defaulted parameters are missing; the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<ProfileElementValue> = this.constructorRef
          ?: ProfileElementValue::class.java.getDeclaredConstructor(ProfileElementId::class.java,
          String::class.java, List::class.java, ProfileElementType::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask is passed unchanged so the constructor knows which arguments to replace with
      // defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          identifier ?: throw missingProperty("identifier", "identifier", reader),
          topic,
          translations,
          type ?: throw missingProperty("type", "type", reader),
          writable,
          maxChars,
          min,
          max,
          minNumberOfValues,
          maxNumberOfValues,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null is rejected rather than written, and every key is emitted even when the property holds
   * its default value.
   */
  public override fun toJson(writer: JsonWriter, value_: ProfileElementValue?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
     writer.beginObject()
    writer.name("identifier")
    profileElementIdAdapter.toJson(writer, value_.identifier)
    writer.name("topic")
    stringAdapter.toJson(writer, value_.topic)
    writer.name("values")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("type")
    profileElementTypeAdapter.toJson(writer, value_.type)
    writer.name("writable")
    booleanAdapter.toJson(writer, value_.writable)
    writer.name("maxChars")
    intAdapter.toJson(writer, value_.maxChars)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("minNumberOfValues")
    intAdapter.toJson(writer, value_.minNumberOfValues)
    writer.name("maxNumberOfValues")
    intAdapter.toJson(writer, value_.maxNumberOfValues)
    writer.endObject()
  }
}
