/*
 * Converts the contact envelope between JSON and ContactWrapperResponse. The nested object is
 * handled by whatever ContactResponse adapter the Moshi instance supplies, looked up once in the
 * constructor.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactWrapperResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactWrapperResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contactResponse")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

  /**
   * Capacity 44 covers the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContactWrapperResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactWrapperResponse {
    var contactResponse: ContactResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null and an absent key leave contactResponse null, and a repeated key keeps
        // its last value.
        0 -> contactResponse = nullableContactResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactWrapperResponse(
        contactResponse = contactResponse
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactWrapperResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactResponse")
    // The name is written even when contactResponse is null; JsonWriter then drops the pair unless
    // serializeNulls is enabled.
    nullableContactResponseAdapter.toJson(writer, value_.contactResponse)
    writer.endObject()
  }
}
