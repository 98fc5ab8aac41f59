/*
 * Converts SortingOptionResponse to and from a JSON object, handing every String and Boolean value
 * to adapters taken from the given Moshi. fromJson matches field names by index against a fixed
 * table, gathers the values in nullable locals and tracks in a bitmask whether info appeared. It
 * then checks the four required fields and builds the object, using a cached reflective
 * constructor when info must take its default.
 */
package de.bravivan.messenger.sortingoptions.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class SortingOptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SortingOptionResponse>() {
  /**
   * selectName returns the index into this list, so the when branches 0 to 4 must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "enabled",
      "premiumTeaser", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter").append('(').append("SortingOptionResponse").append(')')
  }


  /**
   * Looked up once, on the first object that lacks info, then reused across threads.
   */
  @Volatile
  private var constructorRef: Constructor<SortingOptionResponse>? = null

  override fun fromJson(reader: JsonReader): SortingOptionResponse {
    reader.beginObject()
    // Bit 4 (0x10) stands for info, the fifth constructor parameter; reading info clears that bit,
    // turning -1 into -17.
    var intValue: Int? = -1
    var stringValue: String? = null
    var stringValue2: String? = null
    var booleanValue: Boolean? = null
    var booleanValue2: Boolean? = null
    var stringValue3: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, even for info, instead of counting as absent; a
          // repeated name overwrites the earlier value.
          stringValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
              reader)
        }
        1 -> {
          stringValue2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        2 -> {
          booleanValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
        }
        3 -> {
          booleanValue2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premiumTeaser",
              "premiumTeaser", reader)
        }
        4 -> {
          stringValue3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
              reader)
          // Clear the default-value bit of info, since it was read
          intValue = intValue?.and(0x0000_0010.inv())
        }


          // Unknown name, skip it.


      -1 -> {
          reader.skipName()
          reader.skipValue()
      }
    }
    }
    reader.endObject()
    
    // Required fields are checked only after the whole object has been consumed.
    val key = stringValue ?: throw Util.missingProperty("key", "key", reader)
    val label = stringValue2 ?: throw Util.missingProperty("label", "label", reader)
    val enabled = booleanValue ?: throw Util.missingProperty("enabled", "enabled", reader)
    val premiumTeaser = booleanValue2 ?: throw Util.missingProperty("premiumTeaser", "premiumTeaser",
        reader)

    // Any mask other than -17 leaves info's bit set, so the default-argument constructor must fill
    // in info.
    if (intValue == -17) {
      return SortingOptionResponse(key, label, enabled, premiumTeaser, stringValue3!!)
    }

    val localConstructor = constructorRef ?: SortingOptionResponse::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      key,
      label,
      enabled,
      premiumTeaser,
      stringValue3,
      intValue,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: SortingOptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls are rejected above; all five fields are always written, info included.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    
    writer.name("premiumTeaser")
    booleanAdapter.toJson(writer, value.premiumTeaser)
    
    writer.name("info")
    stringAdapter.toJson(writer, value.info)
    
    writer.endObject()
  }
}
