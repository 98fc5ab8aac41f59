/*
 * Converts DiscountCalculationInfoRequest to and from a JSON object with the keys type and
 * limitedDiscountRuntimeInMonths. The JSON value of type is decoded and encoded through Moshi's
 * adapter for the DiscountTypeApiData enum, but the model stores only the constant's name as a
 * String. fromJson turns the constant into its name, and toJson turns the name back into the
 * constant. limitedDiscountRuntimeInMonths is optional in both directions.
 */
package de.bravivan.payment.inapppurchase.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.payment.productoffer.data.model.inapp.DiscountTypeApiData
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DiscountCalculationInfoRequestJsonAdapter(moshi: Moshi): JsonAdapter<DiscountCalculationInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "limitedDiscountRuntimeInMonths")

  /**
   * The enum adapter decides which JSON strings are accepted as a type.
   */
  private val discountTypeApiDataAdapter: JsonAdapter<DiscountTypeApiData> =
      moshi.adapter(DiscountTypeApiData::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "limitedDiscountRuntimeInMonths")

  /**
   * 52 = 21 + 30 characters of "DiscountCalculationInfoRequest" + 1.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationInfoRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): DiscountCalculationInfoRequest {
    var type: DiscountTypeApiData? = null
    var limitedDiscountRuntimeInMonths: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = discountTypeApiDataAdapter.fromJson(reader) ?: throw unexpectedNull("type",
            "type", reader)
        // Both an absent key and an explicit null give a null runtime.
        1 -> limitedDiscountRuntimeInMonths = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiscountCalculationInfoRequest(
        type = type?.name ?: throw missingProperty("type", "type", reader),
        limitedDiscountRuntimeInMonths = limitedDiscountRuntimeInMonths
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DiscountCalculationInfoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Enum valueOf maps the stored name back to its constant and throws IllegalArgumentException
    // for a string that names no constant of DiscountTypeApiData.
    discountTypeApiDataAdapter.toJson(writer, value_.type?.let { DiscountTypeApiData.valueOf(it) })
    writer.name("limitedDiscountRuntimeInMonths")
    nullableIntAdapter.toJson(writer, value_.limitedDiscountRuntimeInMonths)
    writer.endObject()
  }
}
