/*
 * Converts ProfileElementTranslationDao to and from a JSON object with the string keys key and
 * translation. fromJson records in the bit mask mask0 which of the two keys were present. When
 * both were read, it calls the normal constructor. Otherwise it calls the Kotlin synthetic
 * default-argument constructor through reflection, so the class's own defaults fill the gaps. That
 * constructor is looked up once and cached in constructorRef. toJson always writes both keys.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

public class ProfileElementTranslationDaoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileElementTranslationDao>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "translation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads. Two threads
   * racing may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileElementTranslationDao>? = null

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProfileElementTranslationDao").append(')')
      }

  public override fun fromJson(reader: JsonReader): ProfileElementTranslationDao {
    var key: String? = null
    var translation: String? = null
    // Each cleared bit marks a parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          translation = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("translation", "translation", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 stands for key and bit 1 for translation. Clearing both from -1 leaves -4, so this
    // path runs only when both values came from the JSON. Since nulls were already rejected, the
    // casts see non-null strings.
    if (mask0 == -4) {
      return ProfileElementTranslationDao(
          key = key as String,
          translation = translation as String
      )
    } else {
      // Missing values are filled with defaults by the synthetic default constructor.
      val localConstructor: Constructor<ProfileElementTranslationDao> = this.constructorRef
          ?: ProfileElementTranslationDao::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed as the Int argument, and the trailing null fills the marker parameter.
      // For example, JSON with only key gives mask0 = -2, whose set bit 1 tells the constructor to
      // use the default for translation.
      return localConstructor.newInstance(
          key,
          translation,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ProfileElementTranslationDao?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value.key)
    writer.name("translation")
    this.stringAdapter.toJson(writer, value.translation)
    writer.endObject()
  }
}
