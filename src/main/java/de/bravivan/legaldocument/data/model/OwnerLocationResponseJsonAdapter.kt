/*
 * Moshi adapter that turns the ownerLocation JSON object into OwnerLocationResponse and back.
 * fromJson reads each name in turn and maps each known one to a local variable by its index in the
 * options table. It skips unknown keys and builds the model only after the object closes, so a
 * missing or null field throws instead of producing a partial object. toJson writes the three
 * fields in a fixed order.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnerLocationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OwnerLocationResponse>() {
  /**
   * The index order here is what the when in fromJson matches: 0 is country, 1 is language and 2
   * is stateCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "language",
      "stateCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OwnerLocationResponse").append(')') }

  override fun fromJson(reader: JsonReader): OwnerLocationResponse {
    var country: String? = null
    var language: String? = null
    var stateCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than counting as an absent field.
        0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        2 -> stateCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateCode",
            "stateCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, which keeps the reader positioned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field never seen is still null here and throws missingProperty, while a key repeated in
    // the input keeps its last value.
    return OwnerLocationResponse(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OwnerLocationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("stateCode")
    stringAdapter.toJson(writer, value.stateCode)
    writer.endObject()
  }
}
