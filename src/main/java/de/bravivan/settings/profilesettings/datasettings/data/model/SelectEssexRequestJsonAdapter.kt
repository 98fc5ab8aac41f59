/*
 * Converts SelectEssexRequest to and from a JSON object with a single required integer key,
 * searchGender. fromJson skips any other keys and throws if searchGender is absent or JSON null.
 * toJson writes just that one key.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectEssexRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectEssexRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchGender")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "searchGender")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SelectEssexRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectEssexRequest {
    var searchGender: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "searchGender" and -1 for any other key, which is then skipped
      // along with its value.
      when (reader.selectName(this.options)) {
        0 -> {
          // searchGender
          searchGender = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchGender", "searchGender",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"searchGender":3,"extra":true} yields searchGender 3, while {} throws
    // missingProperty here.
    return SelectEssexRequest(
        searchGender = searchGender ?:
            throw Util.missingProperty("searchGender", "searchGender",
            reader),
        )
  }

  override fun toJson(writer: JsonWriter, request: SelectEssexRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchGender")
    this.intAdapter.toJson(writer, request.searchGender)
    writer.endObject()
  }
}
