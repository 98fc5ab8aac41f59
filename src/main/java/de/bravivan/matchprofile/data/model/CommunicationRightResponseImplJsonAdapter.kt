/*
 * Converts CommunicationRightResponseImpl to and from JSON with one required field, allowed, and
 * three optional ones: two reason strings and a mitigation object. Here the nested object is
 * optional, so its adapter is typed nullable, and neither a null nor an absent mitigation raises
 * an error. fromJson collects the fields into locals and checks only allowed, after the object
 * ends.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightResponseImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
      "notAllowedReasonText", "mitigation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

  /**
   * This adapter is typed nullable so that fromJson can store a JSON null mitigation directly
   * instead of throwing.
   */
  private val nullableMitigationResponseImplAdapter: JsonAdapter<MitigationResponseImpl?> =
      moshi.adapter(MitigationResponseImpl::class.java, emptySet(), "mitigation")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CommunicationRightResponseImpl").append(')')
  }

  override fun fromJson(reader: JsonReader): CommunicationRightResponseImpl {
    var allowed: Boolean? = null
    var notAllowedReasonCode: String? = null
    var notAllowedReasonText: String? = null
    var mitigation: MitigationResponseImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "allowed", "allowed", reader)
        1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
        2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
        // There is no null check here: a null or missing mitigation yields null in the result.
        3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"allowed":true} yields allowed=true with the other three fields null, while {}
    // throws a missing-property error for allowed.
    return CommunicationRightResponseImpl(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        notAllowedReasonCode = notAllowedReasonCode,
        notAllowedReasonText = notAllowedReasonText,
        mitigation = mitigation
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationRightResponseImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowed")
    booleanAdapter.toJson(writer, value_.allowed)
    writer.name("notAllowedReasonCode")
    nullableStringAdapter.toJson(writer, value_.notAllowedReasonCode)
    writer.name("notAllowedReasonText")
    nullableStringAdapter.toJson(writer, value_.notAllowedReasonText)
    writer.name("mitigation")
    // mitigation is written through the same nullable adapter, so a null value reaches the writer
    // as a JSON null.
    nullableMitigationResponseImplAdapter.toJson(writer, value_.mitigation)
    writer.endObject()
  }
}
