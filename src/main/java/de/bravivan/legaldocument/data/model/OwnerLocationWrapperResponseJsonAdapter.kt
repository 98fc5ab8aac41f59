/*
 * Moshi adapter for the wrapper body. fromJson reads only the ownerLocation key and hands its
 * object to the OwnerLocationResponse adapter obtained from the same Moshi instance, skipping
 * every other key. toJson writes that single key back through the same nested adapter. A missing
 * or null ownerLocation throws, so a parsed wrapper never lacks its location.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnerLocationWrapperResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OwnerLocationWrapperResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ownerLocation")

  private val ownerLocationResponseAdapter: JsonAdapter<OwnerLocationResponse> =
      moshi.adapter(OwnerLocationResponse::class.java, emptySet(), "ownerLocationResponse")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OwnerLocationWrapperResponse").append(')') }

  override fun fromJson(reader: JsonReader): OwnerLocationWrapperResponse {
    var ownerLocationResponse: OwnerLocationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is ownerLocation, the only name in options, and an explicit null there throws
        // instead of leaving the field unset.
        0 -> ownerLocationResponse = ownerLocationResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ownerLocationResponse", "ownerLocation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so if ownerLocation never appeared the variable is still null and
    // missingProperty throws.
    return OwnerLocationWrapperResponse(
        ownerLocationResponse = ownerLocationResponse ?:
            throw Util.missingProperty("ownerLocationResponse", "ownerLocation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OwnerLocationWrapperResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ownerLocation")
    ownerLocationResponseAdapter.toJson(writer, value.ownerLocationResponse)
    writer.endObject()
  }
}
