/*
 * Converts ShowRoomInfoResponse to and from a JSON object that holds two optional nested objects,
 * "discountInfo" and "syraFenDiscountInfo". Each is passed to its own sub-adapter from the given
 * Moshi. No field is required, so fromJson accepts an empty object and returns both fields null,
 * and it skips unknown keys.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.payment.productoffer.data.model.hybrid.SyraFenDiscountInfoResponse

public class ShowRoomInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShowRoomInfoResponse>() {
  /**
   * Index 0 and index 1 match the when branches in fromJson, and the keys equal the property
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountInfo",
      "syraFenDiscountInfo")

  private val nullableDiscountInfoResponseAdapter: JsonAdapter<DiscountInfoResponse?> =
      moshi.adapter(DiscountInfoResponse::class.java, emptySet(), "discountInfo")
  private val nullableSyraFenDiscountInfoResponseAdapter:
      JsonAdapter<SyraFenDiscountInfoResponse?> =
      moshi.adapter(SyraFenDiscountInfoResponse::class.java, emptySet(),
      "syraFenDiscountInfo")

  /**
   * The capacity of 42 is the exact label length: 21 for the prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShowRoomInfoResponse").append(')')
  }

  /**
   * Each sub-adapter reads its nested value in full before the loop moves on, so the reader is
   * back at this object's level on every turn. For example, {"discountInfo":null,"x":1} leaves
   * both fields null and skips "x".
   */
  public override fun fromJson(reader: JsonReader): ShowRoomInfoResponse {
    var discountInfo: DiscountInfoResponse? = null
    var syraFenDiscountInfo: SyraFenDiscountInfoResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discountInfo = nullableDiscountInfoResponseAdapter.fromJson(reader)
        1 -> syraFenDiscountInfo =
            nullableSyraFenDiscountInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowRoomInfoResponse(
        discountInfo = discountInfo,
        syraFenDiscountInfo = syraFenDiscountInfo
    )
  }

  /**
   * Writes both names even when their values are null; whether those names appear in the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ShowRoomInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discountInfo")
    nullableDiscountInfoResponseAdapter.toJson(writer, value_.discountInfo)
    writer.name("syraFenDiscountInfo")
    nullableSyraFenDiscountInfoResponseAdapter.toJson(writer, value_.syraFenDiscountInfo)
    writer.endObject()
  }
}
