/*
 * Converts PriceAdditionalTextResponse values to and from a JSON object with the keys prefix,
 * unitPrice and postfix. The Moshi adapters for the field types are looked up once, in the
 * constructor. fromJson collects each field into a nullable local and builds the object after the
 * closing brace; prefix and postfix are required, and unitPrice is optional.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PriceAdditionalTextResponseJsonAdapter(moshi: Moshi): JsonAdapter<PriceAdditionalTextResponse>() {
  /**
   * selectName returns the position of a key in this list (0, 1 or 2), and the branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "unitPrice", "postfix")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "prefix")

  /**
   * Looked up with the boxed Long type, so an explicit JSON null and an absent key both leave
   * unitPrice null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "unitPrice")

  /**
   * The capacity of 49 is the exact length: 21 characters for "GeneratedJsonAdapter(", 27 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PriceAdditionalTextResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): PriceAdditionalTextResponse {
    var prefix: String? = null
    var unitPrice: Long? = null
    var postfix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. On -1, selectName has not consumed the name,
      // so skipName must run before skipValue.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once through unexpectedNull; a key that is absent
        // fails only after the object ends.
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prefix", "prefix",
            reader)
        1 -> unitPrice = nullableLongAdapter.fromJson(reader)
        2 -> postfix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("postfix", "postfix",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here was never present, so missingProperty reports it.
    return PriceAdditionalTextResponse(
        prefix = prefix ?: throw missingProperty("prefix", "prefix", reader),
        unitPrice = unitPrice,
        postfix = postfix ?: throw missingProperty("postfix", "postfix", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceAdditionalTextResponse?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("unitPrice")
    nullableLongAdapter.toJson(writer, value_.unitPrice)
    writer.name("postfix")
    stringAdapter.toJson(writer, value_.postfix)
    writer.endObject()
  }
}
