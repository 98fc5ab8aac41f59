/*
 * Converts DiscountCalculationProductInfoRequest to and from a JSON object with the keys
 * regularPrice, discountedPrice and quantity. Only regularPrice must be present and non-null; the
 * other two fields may be absent or null. Values are read in any order into nullable locals, and
 * the object is built after endObject. toJson writes all three keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountCalculationProductInfoRequestJsonAdapter(moshi: Moshi):
    JsonAdapter<DiscountCalculationProductInfoRequest>() {
  /**
   * The branch indices 0 to 2 in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regularPrice", "discountedPrice",
      "quantity")

  /**
   * The primitive Long lookup makes regularPrice a required number.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "regularPrice")

  /**
   * The boxed Long and Int lookups below accept JSON null for the two optional fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "discountedPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

  /**
   * 59 = 21 + 37 characters of "DiscountCalculationProductInfoRequest" + 1.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationProductInfoRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): DiscountCalculationProductInfoRequest {
    var regularPrice: Long? = null
    var discountedPrice: Long? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for regularPrice throws here; an absent regularPrice throws only after
        // the object closes.
        0 -> regularPrice = longAdapter.fromJson(reader) ?: throw unexpectedNull("regularPrice",
            "regularPrice", reader)
        1 -> discountedPrice = nullableLongAdapter.fromJson(reader)
        2 -> quantity = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only regularPrice is checked; discountedPrice and quantity pass through as null when they
    // were absent or null.
    return DiscountCalculationProductInfoRequest(
        regularPrice = regularPrice ?: throw missingProperty("regularPrice", "regularPrice",
            reader),
        discountedPrice = discountedPrice,
        quantity = quantity
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountCalculationProductInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regularPrice")
    longAdapter.toJson(writer, value_.regularPrice)
    writer.name("discountedPrice")
    // A null discountedPrice or quantity reaches the writer as a null value, and the writer's null
    // setting decides whether the key appears.
    nullableLongAdapter.toJson(writer, value_.discountedPrice)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
