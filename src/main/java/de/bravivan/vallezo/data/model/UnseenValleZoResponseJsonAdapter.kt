package de.bravivan.vallezo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnseenValleZoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnseenValleZoResponse>() {
  /**
   * selectName returns 0 for "number", 1 for "validTo" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "validTo")

  /**
   * The primitive int adapter rejects non-integer numbers such as 2.5 instead of truncating them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "number")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "validTo")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("UnseenValleZoResponse").append(')') }

  override fun fromJson(reader: JsonReader): UnseenValleZoResponse {
    var number: Int? = null
    var validTo: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "number" is required, so a JSON null for it fails immediately with the field name and
        // path; "validTo" is optional, null or absence leaves it null.
        0 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        1 -> validTo = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing-key checks come only after the object is closed, so field order in the input does
    // not matter.
    reader.endObject()
    return UnseenValleZoResponse(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        validTo = validTo
    )
  }

  /**
   * Both keys are always written, with "validTo" written as null when absent.
   */
  override fun toJson(writer: JsonWriter, value_: UnseenValleZoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    intAdapter.toJson(writer, value_.number)
    writer.name("validTo")
    nullableDoubleAdapter.toJson(writer, value_.validTo)
    writer.endObject()
  }
}
