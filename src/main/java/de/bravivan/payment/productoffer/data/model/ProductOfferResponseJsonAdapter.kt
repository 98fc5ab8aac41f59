/*
 * Converts ProductOfferResponse to and from a JSON object through Moshi, sending each known key to
 * a sub-adapter fetched once in the constructor. fromJson collects values into locals, skips
 * unknown keys and then builds the response. toJson writes the five keys back in the same order as
 * options. paywallType is the only required field, and the JSON key "inAppPurchaseInfo" carries
 * the googlePlayInfo property in both directions.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.GooglePlayInfoResponse

public class ProductOfferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductOfferResponse>() {
  /**
   * Index 4, "inAppPurchaseInfo", is the key for googlePlayInfo. Reordering these strings without
   * renumbering the when branches in fromJson would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paywallType", "bannerText",
      "hybridInfo", "showroomInfo", "inAppPurchaseInfo")

  /**
   * This is a plain String adapter. Its non-null declared type does not stop it returning null for
   * a JSON null, so fromJson checks the result.
   */
  private val paywallTypeResponseAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "paywallType")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bannerText")
  private val nullableHybridInfoResponseAdapter: JsonAdapter<HybridInfoResponse?> =
      moshi.adapter(HybridInfoResponse::class.java, emptySet(), "hybridInfo")
  private val nullableShowRoomInfoResponseAdapter: JsonAdapter<ShowRoomInfoResponse?> =
      moshi.adapter(ShowRoomInfoResponse::class.java, emptySet(), "showroomInfo")
  private val nullableGooglePlayInfoResponseAdapter: JsonAdapter<GooglePlayInfoResponse?> =
      moshi.adapter(GooglePlayInfoResponse::class.java, emptySet(), "googlePlayInfo")

  /**
   * The capacity of 42 is the exact label length: 21 for the prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductOfferResponse").append(')')
  }

  /**
   * Optional keys that are absent leave their fields null. For example,
   * {"paywallType":"a","inAppPurchaseInfo":null} gives paywallType "a" and every other field null.
   * {"bannerText":"b"} fails at the end with missingProperty because paywallType was never set.
   */
  public override fun fromJson(reader: JsonReader): ProductOfferResponse {
    var paywallType: String? = null
    var bannerText: String? = null
    var hybridInfo: HybridInfoResponse? = null
    var showroomInfo: ShowRoomInfoResponse? = null
    var googlePlayInfo: GooglePlayInfoResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paywallType = paywallTypeResponseAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("paywallType", "paywallType", reader)
        1 -> bannerText = nullableStringAdapter.fromJson(reader)
        2 -> hybridInfo = nullableHybridInfoResponseAdapter.fromJson(reader)
        3 -> showroomInfo = nullableShowRoomInfoResponseAdapter.fromJson(reader)
        4 -> googlePlayInfo = nullableGooglePlayInfoResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductOfferResponse(
        paywallType = paywallType ?: throw Util.missingProperty("paywallType",
        "paywallType", reader),
        bannerText = bannerText,
        hybridInfo = hybridInfo,
        showroomInfo = showroomInfo,
        googlePlayInfo = googlePlayInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductOfferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paywallType")
    paywallTypeResponseAdapter.toJson(writer, value_.paywallType)
    writer.name("bannerText")
    nullableStringAdapter.toJson(writer, value_.bannerText)
    writer.name("hybridInfo")
    nullableHybridInfoResponseAdapter.toJson(writer, value_.hybridInfo)
    writer.name("showroomInfo")
    nullableShowRoomInfoResponseAdapter.toJson(writer, value_.showroomInfo)
    // The value is written under the JSON key rather than the property name, so fromJson puts it
    // back into googlePlayInfo when the output is read again.
    writer.name("inAppPurchaseInfo")
    nullableGooglePlayInfoResponseAdapter.toJson(writer, value_.googlePlayInfo)
    writer.endObject()
  }
}
