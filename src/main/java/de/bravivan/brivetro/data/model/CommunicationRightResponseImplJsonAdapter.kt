/*
 * Converts CommunicationRightResponseImpl to and from JSON with Moshi, skipping unknown keys and
 * requiring only allowed. Mitigation is read through a MitigationResponseImpl adapter. It is
 * written back by rebuilding that concrete type from the interface value, so both directions use
 * the same delegate.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.brivetro.list.data.model.MitigationResponseImpl

import com.squareup.moshi.internal.Util

/**
 * Same parsing rules as the picture release adapter, with an optional mitigation instead of status.
 */
class CommunicationRightResponseImplJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationRightResponseImpl>() {

  /**
   * Indexes 0 to 3 in fromJson follow this order, so reordering names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed", "notAllowedReasonCode", "notAllowedReasonText",
      "mitigation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "notAllowedReasonCode")

  /**
   * This adapter is typed to the concrete MitigationResponseImpl, while the model property is the
   * MitigationResponse interface. A value that is read fits the property directly, but writing
   * needs the conversion in toJson.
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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for allowed throws at once, and an absent key falls through to
        // missingProperty below. For example, {"allowed":true} gives null reasons and a null
        // mitigation.
        0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed", "allowed",
            reader)
        1 -> notAllowedReasonCode = nullableStringAdapter.fromJson(reader)
        2 -> notAllowedReasonText = nullableStringAdapter.fromJson(reader)
        // A JSON null here leaves mitigation null instead of throwing, unlike allowed.
        3 -> mitigation = nullableMitigationResponseImplAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reason fields and mitigation keep null when absent, so only allowed can fail construction.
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
    // Any MitigationResponse implementation is rebuilt from its action as a MitigationResponseImpl
    // before writing, so only what that constructor takes reaches the output. A null mitigation is
    // written as a JSON null.
    nullableMitigationResponseImplAdapter.toJson(writer, value_.mitigation?.let { MitigationResponseImpl(it.action) })
    writer.endObject()
  }
}
