package de.bravivan.diversity.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenderAttributesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenderAttributesResponse>() {
  /**
   * The JSON key "quameTraOptions" feeds the attributes property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quameTraOptions")

  /**
   * The list adapter delegates each element to the QuameTraDataResponse adapter, so element
   * field mapping follows that class.
   */
  private val nullableListOfQuameTraDataResponseAdapter:
      JsonAdapter<List<QuameTraDataResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      QuameTraDataResponse::class.java), emptySet(), "attributes")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GenderAttributesResponse").append(')') }

  override fun fromJson(reader: JsonReader): GenderAttributesResponse {
    var attributes: List<QuameTraDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null list leaves attributes null rather than empty.
        0 -> attributes = nullableListOfQuameTraDataResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenderAttributesResponse(
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenderAttributesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quameTraOptions")
    // A null attributes list is written as JSON null under "quameTraOptions".
    nullableListOfQuameTraDataResponseAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
