/*
 * Converts DiscountCalculationRequest to and from JSON. The Kotlin property premium is stored
 * under the JSON key "subscriptions", and matchUnlocks is stored under its own name. Both values
 * are DiscountCalculationTargetRequest objects, delegated to the adapter Moshi returns for that
 * class. premium is required and matchUnlocks is optional, so fromJson throws only when
 * "subscriptions" is absent or null.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountCalculationRequestJsonAdapter(moshi: Moshi): JsonAdapter<DiscountCalculationRequest>() {
  /**
   * These are JSON names, not property names: index 0 is "subscriptions", and it fills premium.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptions", "matchUnlocks")

  private val discountCalculationTargetRequestAdapter: JsonAdapter<DiscountCalculationTargetRequest>
      = moshi.adapter(DiscountCalculationTargetRequest::class.java, emptySet(), "premium")

  /**
   * The same class lookup as the adapter above; it is used for matchUnlocks, where a null result
   * is kept instead of rejected.
   */
  private val nullableDiscountCalculationTargetRequestAdapter:
      JsonAdapter<DiscountCalculationTargetRequest?> =
      moshi.adapter(DiscountCalculationTargetRequest::class.java, emptySet(), "matchUnlocks")

  /**
   * 48 = 21 + 26 characters of "DiscountCalculationRequest" + 1.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): DiscountCalculationRequest {
    var premium: DiscountCalculationTargetRequest? = null
    var matchUnlocks: DiscountCalculationTargetRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error helpers take the property name first and the JSON name second, so a failure
        // names both premium and "subscriptions".
        0 -> premium = discountCalculationTargetRequestAdapter.fromJson(reader) ?:
            throw unexpectedNull("premium", "subscriptions", reader)
        1 -> matchUnlocks = nullableDiscountCalculationTargetRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "subscriptions" key is fatal; a missing matchUnlocks key leaves matchUnlocks null.
    return DiscountCalculationRequest(
        premium = premium ?: throw missingProperty("premium", "subscriptions", reader),
        matchUnlocks = matchUnlocks
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountCalculationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // premium is written back under "subscriptions", so the output is accepted again by fromJson.
    writer.name("subscriptions")
    discountCalculationTargetRequestAdapter.toJson(writer, value_.premium)
    writer.name("matchUnlocks")
    nullableDiscountCalculationTargetRequestAdapter.toJson(writer, value_.matchUnlocks)
    writer.endObject()
  }
}
