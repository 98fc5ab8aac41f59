/*
 * Converts CommunicationRightIceBreakerResponseImpl to and from JSON with five fields: the
 * required allowed and status, plus the optional notAllowedReasonCode, notAllowedReasonText and
 * activeIceBreakerId. A single nullable String adapter is shared by all three optional strings.
 * status is delegated to the IceBreakerRightStatusResponseImpl adapter from the same Moshi
 * instance. fromJson gathers values into locals in any key order and checks the required fields
 * after endObject, while toJson writes the five names in the same order as the options list.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationRightIceBreakerResponseImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunicationRightIceBreakerResponseImpl>() {
  /**
   * Each name's position in this list is the index selectName returns, so 4 maps to
   * activeIceBreakerId; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode",
      "notAllowedReasonText", "status", "activeIceBreakerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notAllowedReasonCode")

  private val iceBreakerRightStatusResponseImplAdapter:
      JsonAdapter<IceBreakerRightStatusResponseImpl> = moshi.adapter(
      IceBreakerRightStatusResponseImpl::class.java, emptySet(), "status")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CommunicationRightIceBreakerResponseImpl").append(')')
  }

  override
      fun fromJson(reader: JsonReader): CommunicationRightIceBreakerResponseImpl {
    var allowed: Boolean? = null
    var notAllowedReasonCode: String? = null
    var notAllowedReasonText: String? = null
    var status: IceBreakerRightStatusResponseImpl? = null
    var activeIceBreakerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "allowed", "allowed", reader)
        1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
        2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
        // status has a non-null type, so an explicit JSON null fails here with the field name in
        // the message.
        3 -> status = iceBreakerRightStatusResponseImplAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        // activeIceBreakerId stays null when it is absent or null, with no error.
        4 -> activeIceBreakerId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appears leaves its local null, and the elvis throws below turn
    // that into a missing-property error; for example, {"allowed":true} fails on status.
    return CommunicationRightIceBreakerResponseImpl(
        allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
        notAllowedReasonCode = notAllowedReasonCode,
        notAllowedReasonText = notAllowedReasonText,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        activeIceBreakerId = activeIceBreakerId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationRightIceBreakerResponseImpl?) {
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
    iceBreakerRightStatusResponseImplAdapter.toJson(writer, value_.status)
    writer.name("activeIceBreakerId")
    nullableStringAdapter.toJson(writer, value_.activeIceBreakerId)
    writer.endObject()
  }
}
