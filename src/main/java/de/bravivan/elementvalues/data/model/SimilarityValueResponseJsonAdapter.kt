/*
 * Converts SimilarityValueResponse to and from a JSON object with the keys "identifier",
 * "elementKey" and "translation", passing each value to the Moshi adapter for its type. fromJson
 * reads the keys in any order and skips unknown ones. It uses a bit mask to note whether
 * "translation" was read. If it was, the primary constructor is called directly; if not, a
 * reflected default-argument constructor is used, cached in constructorRef. toJson writes all
 * three keys in a fixed order.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SimilarityValueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimilarityValueResponse>() {
  /**
   * Volatile so that a constructor looked up by one thread is seen by the others; if two threads
   * race, the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<SimilarityValueResponse>? = null

  /**
   * The order here sets the indices returned by selectName: 0 is identifier, 1 is elementKey, 2 is
   * translation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "elementKey",
      "translation")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "identifier")

  private val nullableStringAdapter:
      JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "elementKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translation")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SimilarityValueResponse").append(')') }

  override fun fromJson(reader: JsonReader): SimilarityValueResponse {
    var identifier: Long? = null
    var elementKey: String? = null
    var translation: String? = null
    // Bit 2 is cleared once "translation" has been read; otherwise its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for identifier fails at once, but a missing identifier only fails after
            // the whole object has been read.
            identifier = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("identifier", "identifier", reader)
        }
        1 -> {
            elementKey = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            translation = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("translation", "translation", reader)
            // Clears bit 2 (value 4) and leaves all other bits set, so -1 becomes -5; if the key
            // is repeated, the bit is just cleared again.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 2 is the only bit tracked, so the mask equals this value exactly when "translation" was
    // present.
    if (mask0 == 0xfffffffb.toInt()) {
      return SimilarityValueResponse(
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          elementKey = elementKey,
          translation = translation as String
      )
    } else {
      // Missing "translation": use the synthetic constructor that applies the default value.
      val localConstructor: Constructor<SimilarityValueResponse> = this.constructorRef
          ?: SimilarityValueResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 still has bit 2 set here, so the constructor replaces the null translation with its
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          elementKey,
          translation,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SimilarityValueResponse?) {
    // A null value is rejected instead of written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    longAdapter.toJson(writer, value_.identifier)
    writer.name("elementKey")
    nullableStringAdapter.toJson(writer, value_.elementKey)
    writer.name("translation")
    stringAdapter.toJson(writer, value_.translation)
    writer.endObject()
  }
}
