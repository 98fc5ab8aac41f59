/*
 * Converts QuameTraDataResponse to and from JSON, mapping the JSON name "name" to id and
 * "translation" to name. Both fields are nullable, so a missing or null entry leaves them null
 * without error. Unknown names are skipped.
 */
package de.bravivan.diversity.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuameTraDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuameTraDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "translation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("QuameTraDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): QuameTraDataResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "name" in options, so it fills id, and index 1, "translation", fills name.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuameTraDataResponse(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuameTraDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Writing mirrors reading: id goes under "name" and name under "translation", so a round trip
    // keeps both values.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("translation")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
