/*
 * Converts BodyResponse to and from a JSON object with two required fields: height, an Int, and
 * bodyType, a String. The options table fixes the index that each name maps to in fromJson. The
 * two delegate adapters are obtained once from the Moshi instance at construction and do the
 * per-value work in both directions. Reading accepts extra keys and any key order, but it fails on
 * a null or absent field.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BodyResponse>() {
  /**
   * The order here matters: selectName returns 0 for height and 1 for bodyType, and the when
   * branches rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "bodyType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bodyType")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BodyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BodyResponse {
    var height: Int? = null
    var bodyType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key simply overwrites the earlier
        // value.
        0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        1 -> bodyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bodyType", "bodyType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyResponse(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        bodyType = bodyType ?: throw Util.missingProperty("bodyType", "bodyType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("bodyType")
    stringAdapter.toJson(writer, value_.bodyType)
    writer.endObject()
  }
}
