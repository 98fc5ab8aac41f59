/*
 * Converts QuameTraResponse to and from a two-key JSON object whose keys differ from the property
 * names: JSON "name" fills id and JSON "translation" fills name. fromJson collects both values
 * into locals in any key order, skips unknown keys, and builds the object only after the closing
 * brace. toJson writes the same two keys back from id and name.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuameTraResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuameTraResponse>() {
  /**
   * selectName returns the position in this list, so "name" must stay 0 and "translation" 1 to
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "translation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("QuameTraResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): QuameTraResponse {
    var name: String? = null
    var translation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // name
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id", "name", reader)
        }
        1 -> {
          // translation
          translation = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "name", "translation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, while a key holding JSON null has already thrown
    // unexpectedNull inside the loop.
    return QuameTraResponse(
        id = name ?: throw Util.missingProperty("id", "name", reader),
        name = translation ?: throw Util.missingProperty("name", "translation",
        reader)
        )
  }

  override fun toJson(writer: JsonWriter, response: QuameTraResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, response.id)
    writer.name("translation")
    this.stringAdapter.toJson(writer, response.name)
    writer.endObject()
  }
}
