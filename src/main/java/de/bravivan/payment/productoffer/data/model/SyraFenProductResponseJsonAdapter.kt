/*
 * Converts SyraFenProductResponse to and from a JSON object with three optional keys: two strings,
 * read through one shared String adapter, and an integer amount. fromJson fills locals from the
 * recognised keys, skips the rest and builds the response. toJson writes all three keys in the
 * order of options. Because no field is required, {} reads to a response with every field null.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName")
public class SyraFenProductResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyraFenProductResponse>() {
  /**
   * The order gives the indices 0 to 2 used by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountedProductId",
      "baseProductId", "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "discountedProductId")
  /**
   * The boxed Integer lets "amount": null read as null. A fractional number such as 1.5 is not
   * converted to an Int, so the read fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SyraFenProductResponse").append(')')
  }

  /**
   * Both string keys go through nullableStringAdapter, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): SyraFenProductResponse {
    var discountedProductId: String? = null
    var baseProductId: String? = null
    var amount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discountedProductId = nullableStringAdapter.fromJson(reader)
        1 -> baseProductId = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyraFenProductResponse(
        discountedProductId = discountedProductId,
        baseProductId = baseProductId,
        amount = amount
    )
  }

  /**
   * Writes the three names in the same order as options, handing nulls to the sub-adapters
   * unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: SyraFenProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountedProductId")
    nullableStringAdapter.toJson(writer, value_.discountedProductId)
    writer.name("baseProductId")
    nullableStringAdapter.toJson(writer, value_.baseProductId)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
