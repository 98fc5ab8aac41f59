/*
 * Converts StrikeThroughPriceResponse values to and from a JSON object with the keys prefix,
 * unitPrice and postfix. The key layout matches PriceAdditionalTextResponseJsonAdapter, but all
 * three fields are required here. fromJson stores matched values in nullable locals and skips
 * unknown keys. After endObject it throws missingProperty for any field that never appeared.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StrikeThroughPriceResponseJsonAdapter(moshi: Moshi): JsonAdapter<StrikeThroughPriceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "unitPrice", "postfix")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "prefix")

  /**
   * Uses the primitive Long class, so unitPrice is mandatory, unlike the nullable boxed lookup in
   * PriceAdditionalTextResponseJsonAdapter.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "unitPrice")

  /**
   * 48 = 21 for "GeneratedJsonAdapter(" + 26 for "StrikeThroughPriceResponse" + 1 for ')'.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StrikeThroughPriceResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): StrikeThroughPriceResponse {
    var prefix: String? = null
    var unitPrice: Long? = null
    var postfix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw unexpectedNull("prefix", "prefix",
            reader)
        // An explicit null for unitPrice is rejected, in the same way as for the two strings.
        1 -> unitPrice = longAdapter.fromJson(reader) ?: throw unexpectedNull("unitPrice",
            "unitPrice", reader)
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
    // The object is built only when all three keys were read, whatever their order in the JSON.
    return StrikeThroughPriceResponse(
        prefix = prefix ?: throw missingProperty("prefix", "prefix", reader),
        unitPrice = unitPrice ?: throw missingProperty("unitPrice", "unitPrice", reader),
        postfix = postfix ?: throw missingProperty("postfix", "postfix", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StrikeThroughPriceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("unitPrice")
    // unitPrice is written as a plain JSON number, so the output always has all three keys and is
    // accepted by fromJson.
    longAdapter.toJson(writer, value_.unitPrice)
    writer.name("postfix")
    stringAdapter.toJson(writer, value_.postfix)
    writer.endObject()
  }
}
