/*
 * Converts CommunicationRightPictureReleaseResponseImpl to and from JSON, pairing a required
 * allowed flag and a required status with two optional reason strings. Field names are matched
 * through the options table, and values are read by adapters obtained once from Moshi. The object
 * is built only after the reader has left the JSON object. A null or missing allowed or status
 * fails through Util's unexpectedNull and missingProperty, while a null or missing reason string
 * stays null.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightPictureReleaseResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightPictureReleaseResponseImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
      "notAllowedReasonText", "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

  /**
   * Status objects are parsed by a separate PictureReleaseRightStatusResponseImpl adapter, so that
   * adapter's own field rules apply inside this object.
   */
  private val pictureReleaseRightStatusResponseImplAdapter:
      JsonAdapter<PictureReleaseRightStatusResponseImpl> = moshi.adapter(
      PictureReleaseRightStatusResponseImpl::class.java, emptySet(), "status")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CommunicationRightPictureReleaseResponseImpl").append(')')
  }

  override
      fun fromJson(reader: JsonReader): CommunicationRightPictureReleaseResponseImpl {
    var allowed: Boolean? = null
    var notAllowedReasonCode: String? = null
    var notAllowedReasonText: String? = null
    var status: PictureReleaseRightStatusResponseImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "allowed", "allowed", reader)
        1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
        2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
        3 -> status = pictureReleaseRightStatusResponseImplAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a whole nested object or array, which keeps the reader aligned
          // for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"allowed":false,"status":{...}} yields both reason strings as null.
    return CommunicationRightPictureReleaseResponseImpl(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        notAllowedReasonCode = notAllowedReasonCode,
        notAllowedReasonText = notAllowedReasonText,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: CommunicationRightPictureReleaseResponseImpl?) {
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
    writer.name("status")
    pictureReleaseRightStatusResponseImplAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
