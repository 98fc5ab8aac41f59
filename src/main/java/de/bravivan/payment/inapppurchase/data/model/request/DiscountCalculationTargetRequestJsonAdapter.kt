/*
 * Converts DiscountCalculationTargetRequest, the value type of both fields in
 * DiscountCalculationRequestJsonAdapter, to and from a JSON object with two required keys.
 * discountCalculationInfo is a nested object handled by the adapter Moshi returns for
 * DiscountCalculationInfoRequest. productInfos is a JSON array; each element is handled by the
 * adapter Moshi returns for DiscountCalculationProductInfoRequest. fromJson throws if either key
 * is absent or null, and toJson writes both keys in a fixed order.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountCalculationTargetRequestJsonAdapter(moshi: Moshi):
    JsonAdapter<DiscountCalculationTargetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discountCalculationInfo",
      "productInfos")

  /**
   * The nested object is read and written by the adapter Moshi returns for
   * DiscountCalculationInfoRequest, which is looked up once when this adapter is built.
   */
  private val discountCalculationInfoRequestAdapter: JsonAdapter<DiscountCalculationInfoRequest> =
      moshi.adapter(DiscountCalculationInfoRequest::class.java, emptySet(),
      "discountCalculationInfo")

  /**
   * Types.newParameterizedType builds the List<DiscountCalculationProductInfoRequest> type at
   * runtime, because a class literal cannot carry a type argument.
   */
  private val listOfDiscountCalculationProductInfoRequestAdapter:
      JsonAdapter<List<DiscountCalculationProductInfoRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscountCalculationProductInfoRequest::class.java), emptySet(), "productInfos")

  /**
   * 54 = 21 + 32 characters of "DiscountCalculationTargetRequest" + 1.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationTargetRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): DiscountCalculationTargetRequest {
    var discountCalculationInfo: DiscountCalculationInfoRequest? = null
    var productInfos: List<DiscountCalculationProductInfoRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter reads the whole inner object, so the reader is positioned at the next
        // key afterwards.
        0 -> discountCalculationInfo =
            discountCalculationInfoRequestAdapter.fromJson(reader) ?:
            throw unexpectedNull("discountCalculationInfo", "discountCalculationInfo", reader)
        // An empty JSON array is accepted and gives an empty list; only null is rejected.
        1 -> productInfos = listOfDiscountCalculationProductInfoRequestAdapter.fromJson(reader) ?:
            throw unexpectedNull("productInfos", "productInfos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so any object that fromJson returns always has an info object and
    // a list.
    return DiscountCalculationTargetRequest(
        discountCalculationInfo = discountCalculationInfo ?: throw
            missingProperty("discountCalculationInfo", "discountCalculationInfo", reader),
        productInfos = productInfos ?: throw missingProperty("productInfos", "productInfos",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountCalculationTargetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountCalculationInfo")
    discountCalculationInfoRequestAdapter.toJson(writer, value_.discountCalculationInfo)
    writer.name("productInfos")
    // The list is written as a JSON array, with each element encoded by the element adapter.
    listOfDiscountCalculationProductInfoRequestAdapter.toJson(writer, value_.productInfos)
    writer.endObject()
  }
}
