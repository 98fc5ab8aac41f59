/*
 * Converts PaymentSubscriptionStatusResponse to and from a JSON object with two required keys:
 * showManageSubscriptionButton as a boolean and subscriptionType as a string. fromJson collects
 * each field into a nullable local and skips unknown keys along with their values. It constructs
 * the response only after endObject, so that the null check and the presence check have both run.
 * toJson writes the same two keys in the same order.
 */
package de.bravivan.payment.status.data.model

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentSubscriptionStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentSubscriptionStatusResponse>() {
  /**
   * Each index in this list must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showManageSubscriptionButton",
      "subscriptionType")

  /**
   * This adapter handles the primitive boolean type, and the null check where it is read turns a
   * JSON null into an error instead of a default value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showManageSubscriptionButton")

  private val subscriptionTypeResponseAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "subscriptionType")

  public override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("PaymentSubscriptionStatusResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentSubscriptionStatusResponse {
    var showManageSubscriptionButton: Boolean? = null
    var subscriptionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showManageSubscriptionButton = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("showManageSubscriptionButton", "showManageSubscriptionButton", reader)
        1 -> subscriptionType = subscriptionTypeResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("subscriptionType", "subscriptionType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra
          // fields in the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here as a missing property. For
    // example, an object that holds only subscriptionType throws for showManageSubscriptionButton.
    return PaymentSubscriptionStatusResponse(
        showManageSubscriptionButton = showManageSubscriptionButton ?: throw
            missingProperty("showManageSubscriptionButton", "showManageSubscriptionButton", reader),
        subscriptionType = subscriptionType ?: throw
            missingProperty("subscriptionType", "subscriptionType", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentSubscriptionStatusResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showManageSubscriptionButton")
    booleanAdapter.toJson(writer, value_.showManageSubscriptionButton)
    writer.name("subscriptionType")
    subscriptionTypeResponseAdapter.toJson(writer, value_.subscriptionType)
    writer.endObject()
  }
}
