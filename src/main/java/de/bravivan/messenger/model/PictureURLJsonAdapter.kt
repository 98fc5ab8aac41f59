/*
 * Reads and writes PictureURL as a JSON object with the string keys description and url, both
 * sharing one Moshi string adapter. While reading, a bit mask records which keys were seen, so
 * absent ones fall back to the class defaults through the Kotlin default-arguments constructor,
 * looked up by reflection once and then cached.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PictureURLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PictureURL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<PictureURL>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PictureURL").append(')')
  }

  public override fun fromJson(reader: JsonReader): PictureURL {
    var description: String? = null
    var url: String? = null
    // All bits set means every parameter still uses its default; bit 0 stands for description, bit
    // 1 for url.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: -1 and ~1 and ~2 gives -4, so both values were read and the plain
    // constructor suffices.
    if (mask0 == -4) {
      return PictureURL(description = description as String, url = url as String)
    } else {
      // Example: only url present leaves mask0 at -3, so bit 0 stays set and description takes its
      // default. Concurrent first calls may each look the constructor up before one is cached.
      val localConstructor: Constructor<PictureURL> = this.constructorRef
        ?: PictureURL::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
      return localConstructor.newInstance(description, url, mask0,
          null)
    }
  }

  /**
   * Writes both keys even when they hold the default empty string.
   */
  public override fun toJson(writer: JsonWriter, value_: PictureURL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
