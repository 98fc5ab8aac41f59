/*
 * Converts a CydaLorResponse to and from a JSON object with the keys identifier, text and
 * approvalStatus, using Moshi. The options table and the two delegate adapters are built once from
 * the Moshi instance passed to the constructor, and every call reuses them. fromJson fills three
 * locals while walking the object and then builds the response. toJson writes the three keys in a
 * fixed order.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CydaLorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CydaLorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "text",
      "approvalStatus")

  /**
   * Long::class.javaObjectType asks Moshi for the boxed Long adapter, so a JSON null for
   * identifier can be read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "identifier")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CydaLorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CydaLorResponse {
    var identifier: Long? = null
    var text: String? = null
    var approvalStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for a name that is not
      // listed. A repeated key overwrites the earlier value, and an absent key leaves its field
      // null.
      when (reader.selectName(this.options)) {
        0 -> identifier = this.nullableLongAdapter.fromJson(reader)
        1 -> text = this.nullableStringAdapter.fromJson(reader)
        2 -> approvalStatus = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CydaLorResponse(
        identifier = identifier,
        text = text,
        approvalStatus = approvalStatus,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CydaLorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    this.nullableLongAdapter.toJson(writer, value.identifier)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, value.text)
    writer.name("approvalStatus")
    this.nullableStringAdapter.toJson(writer, value.approvalStatus)
    writer.endObject()
  }
}
