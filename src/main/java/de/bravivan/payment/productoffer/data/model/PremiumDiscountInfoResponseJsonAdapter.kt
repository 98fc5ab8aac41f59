/*
 * Converts PremiumDiscountInfoResponse to and from a JSON object with Moshi. fromJson reads the
 * object one key at a time, hands each value to a per-type adapter held in a field, and builds the
 * response after the closing brace. toJson writes all nine keys back in a fixed order through the
 * same adapters. Only offerType is required; it is read from the JSON key "type", and the read
 * fails if that value is null or absent. The sub-adapters are looked up once, when this adapter is
 * built, so the Moshi passed in must be able to supply every one of them.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class PremiumDiscountInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumDiscountInfoResponse>() {
  /**
   * Index order matters for fromJson. The JSON key "type" fills offerType, and "specialofferKey"
   * and "ralnorioText" differ in case from their properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "unit", "validThruDate",
      "type", "hintText", "specialofferKey", "bannerText", "dialogText", "ralnorioText")

  /**
   * Float::class.javaObjectType asks for the boxed java.lang.Float, so a JSON null reads as null
   * rather than failing as a primitive would. The last argument only names the property in lookup
   * errors.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "amount")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unit")
  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed to the constructor must
   * have one registered, or building this adapter fails.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "validThruDate")
  /**
   * The field's type is non-null, but the adapter can still return null for a JSON null, so
   * fromJson checks its result.
   */
  private val offerTypeResponseAdapter: JsonAdapter<OfferTypeResponse> =
      moshi.adapter(OfferTypeResponse::class.java, emptySet(), "offerType")
  private val nullableDiscountTextInfoResponseAdapter: JsonAdapter<DiscountTextInfoResponse?> =
      moshi.adapter(DiscountTextInfoResponse::class.java, emptySet(), "bannerText")
  private val nullableDiscountRalnoRioInfoResponseAdapter:
      JsonAdapter<DiscountRalnoRioInfoResponse?> = moshi.adapter(DiscountRalnoRioInfoResponse::class.java,
      emptySet(), "ralnoRioText")

  /**
   * The capacity of 49 is the exact length of the label: 21 characters for the prefix, 27 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PremiumDiscountInfoResponse").append(')')
  }

  /**
   * selectName returns the key's index in options, or -1 for a key that is not listed. A key seen
   * twice keeps its last value. Keys that never appear leave their fields null, which is accepted
   * for every field except offerType. For example, {"amount":1.5} sets amount to 1.5 but then ends
   * in missingProperty because "type" never appeared.
   */
  public override fun fromJson(reader: JsonReader): PremiumDiscountInfoResponse {
    var amount: Float? = null
    var unit: String? = null
    var validThruDate: Date? = null
    var offerType: OfferTypeResponse? = null
    var hintText: String? = null
    var specialOfferKey: String? = null
    var bannerText: DiscountTextInfoResponse? = null
    var dialogText: DiscountTextInfoResponse? = null
    var ralnoRioText: DiscountRalnoRioInfoResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableFloatAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        2 -> validThruDate = nullableDateAdapter.fromJson(reader)
        3 -> offerType = offerTypeResponseAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("offerType", "type", reader)
        4 -> hintText = nullableStringAdapter.fromJson(reader)
        5 -> specialOfferKey = nullableStringAdapter.fromJson(reader)
        6 -> bannerText = nullableDiscountTextInfoResponseAdapter.fromJson(reader)
        7 -> dialogText = nullableDiscountTextInfoResponseAdapter.fromJson(reader)
        8 -> ralnoRioText = nullableDiscountRalnoRioInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // endObject has already consumed the closing brace at this point, so whatever reads next
    // starts after this object.
    return PremiumDiscountInfoResponse(
        amount = amount,
        unit = unit,
        validThruDate = validThruDate,
        offerType = offerType ?: throw Util.missingProperty("offerType", "type", reader),
        hintText = hintText,
        specialOfferKey = specialOfferKey,
        bannerText = bannerText,
        dialogText = dialogText,
        ralnoRioText = ralnoRioText
    )
  }

  /**
   * Writes all nine names in a fixed order, using the JSON spellings "type", "specialofferKey" and
   * "ralnorioText" so that fromJson can read the output back. Whether names with null values are
   * kept depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: PremiumDiscountInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.amount)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("validThruDate")
    nullableDateAdapter.toJson(writer, value_.validThruDate)
    writer.name("type")
    offerTypeResponseAdapter.toJson(writer, value_.offerType)
    writer.name("hintText")
    nullableStringAdapter.toJson(writer, value_.hintText)
    writer.name("specialofferKey")
    nullableStringAdapter.toJson(writer, value_.specialOfferKey)
    writer.name("bannerText")
    nullableDiscountTextInfoResponseAdapter.toJson(writer, value_.bannerText)
    writer.name("dialogText")
    nullableDiscountTextInfoResponseAdapter.toJson(writer, value_.dialogText)
    writer.name("ralnorioText")
    nullableDiscountRalnoRioInfoResponseAdapter.toJson(writer, value_.ralnoRioText)
    writer.endObject()
  }
}
