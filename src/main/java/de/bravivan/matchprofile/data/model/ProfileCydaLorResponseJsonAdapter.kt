/*
 * Reads and writes ProfileCydaLorResponse as JSON through Moshi, carrying the JSON key "matched"
 * in the property isSimilarity in both directions. fromJson collects the three keys in any order,
 * skips unknown ones and then requires identifier, while toJson emits all three keys in a fixed
 * order.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileCydaLorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileCydaLorResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "matched", "text")

  /**
   * The primitive int type gives an adapter that does not accept JSON null, so identifier must be
   * both present and non-null.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "identifier")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSimilarity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ProfileCydaLorResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): ProfileCydaLorResponse {
    var identifier: Int? = null
    var matched: Boolean? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifier = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)

        }
        1 -> {
          // For example, {"identifier":3,"matched":true} yields identifier 3, isSimilarity true
          // and a null text.
          matched = nullableBooleanAdapter.fromJson(reader)

        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // identifier has no default: an object without it throws here, but only after the whole object
    // has been read.
    return ProfileCydaLorResponse(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
            reader),
        isSimilarity = matched,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileCydaLorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    intAdapter.toJson(writer, value_.identifier)
    // The property is written under the key "matched" rather than its own name, so fromJson can
    // read its own output back.
    writer.name("matched")
    nullableBooleanAdapter.toJson(writer, value_.isSimilarity)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
