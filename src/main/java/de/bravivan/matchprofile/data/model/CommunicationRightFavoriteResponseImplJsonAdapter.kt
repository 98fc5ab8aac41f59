/*
 * Converts CommunicationRightFavoriteResponseImpl to and from JSON with four fields: a required
 * allowed Boolean, two optional reason strings, and a required status handled by a delegated
 * FavoriteRightStatusResponseImpl adapter. fromJson stores each field in a local as selectName
 * matches it. It builds the object only once the whole JSON object has been read, so missing
 * required fields are reported only at the end. toJson writes all four names in a fixed order, and
 * whether a null reason string appears in the output depends on the writer's serializeNulls
 * setting.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightFavoriteResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightFavoriteResponseImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
      "notAllowedReasonText", "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  /**
   * One nullable String adapter serves both reason fields; the name passed here only labels the
   * lookup in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

  private val favoriteRightStatusResponseImplAdapter:
      JsonAdapter<FavoriteRightStatusResponseImpl> = moshi.adapter(
      FavoriteRightStatusResponseImpl::class.java, emptySet(), "status")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CommunicationRightFavoriteResponseImpl").append(')')
  }

  override fun fromJson(reader: JsonReader): CommunicationRightFavoriteResponseImpl {
    var allowed: Boolean? = null
    var notAllowedReasonCode: String? = null
    var notAllowedReasonText: String? = null
    var status: FavoriteRightStatusResponseImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "allowed", "allowed", reader)
        // For the reason fields, a JSON null and an absent key are treated alike, and both leave
        // the local null.
        1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
        2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
        // Unlike the reason fields, a JSON null status is rejected immediately instead of being
        // left for the missing-property check.
        3 -> status = favoriteRightStatusResponseImplAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only allowed and status are checked here; the two reason strings pass through as read,
    // possibly null.
    return CommunicationRightFavoriteResponseImpl(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        notAllowedReasonCode = notAllowedReasonCode,
        notAllowedReasonText = notAllowedReasonText,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationRightFavoriteResponseImpl?) {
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
    favoriteRightStatusResponseImplAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
