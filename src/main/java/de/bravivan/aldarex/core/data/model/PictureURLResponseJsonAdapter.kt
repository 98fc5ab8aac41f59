/*
 * Reads and writes PictureURLResponse as a JSON object with the string keys description and url,
 * both of which have defaults in the model. fromJson clears bit 0 or bit 1 of mask0 for each key
 * it reads. It then compares the result with 0xfffffffc, which means both keys were seen. When
 * both are present it calls the constructor directly; otherwise it uses the defaults constructor,
 * found by reflection and cached in constructorRef. toJson always writes both keys.
 */
package de.bravivan.aldarex.core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class PictureURLResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PictureURLResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<PictureURLResponse>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PictureURLResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PictureURLResponse {
    var description: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // description
            description = stringAdapter.fromJson(reader)
            // A JSON null for either key throws unexpectedNull rather than falling back to the
            // default.
            if (description == null) {
                throw unexpectedNull("description", "description", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // url
            url = stringAdapter.fromJson(reader)
            if (url == null) {
                throw unexpectedNull("url", "url", reader)
            }
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only url leaves mask0 at 0xfffffffe, so the defaults constructor runs
    // with bit 0 set and uses the default description. The !! below cannot fail, because a bit is
    // cleared only after a non-null value is stored.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PictureURLResponse(
          description = description!!,
          url = url!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the two strings, the int bitmask and the marker type, for which null
        // is passed.
        localConstructor = PictureURLResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          description,
          url,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PictureURLResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
