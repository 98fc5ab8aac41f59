/*
 * Moshi adapter between DiscountCalculationResponse and a JSON object with the keys subscriptions
 * and matchUnlocks. The subscriptions key feeds the required premium property through the
 * Moshi-supplied PremiumDiscountCalculationDetailResponse adapter. matchUnlocks is optional and
 * nullable and uses the SyraFenDiscountCalculationDetailResponse adapter. Nested objects are
 * decoded by those delegated adapters; this one only routes keys and checks that premium exists.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountCalculationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountCalculationResponse>() {

    /**
     * Index 0 is subscriptions, which fills premium; index 1 is matchUnlocks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions", "matchUnlocks")

    private val premiumDiscountCalculationDetailResponseAdapter: JsonAdapter<PremiumDiscountCalculationDetailResponse> = moshi.adapter(PremiumDiscountCalculationDetailResponse::class.java, emptySet(), "premium")

    private val nullableSyraFenDiscountCalculationDetailResponseAdapter: JsonAdapter<SyraFenDiscountCalculationDetailResponse?> = moshi.adapter(SyraFenDiscountCalculationDetailResponse::class.java, emptySet(), "matchUnlocks")

    override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DiscountCalculationResponse").append(')') }

    override fun fromJson(reader: JsonReader): DiscountCalculationResponse {
        var premium: PremiumDiscountCalculationDetailResponse? = null
        var matchUnlocks: SyraFenDiscountCalculationDetailResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                // The error names both the property premium and the JSON key subscriptions,
                // because the two differ.
                premium = premiumDiscountCalculationDetailResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("premium", "subscriptions", reader)
            }
            1 -> {
                matchUnlocks = nullableSyraFenDiscountCalculationDetailResponseAdapter.fromJson(reader)
            }
            -1 -> {
              // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // An object without subscriptions fails here with missingProperty; one without
        // matchUnlocks yields matchUnlocks = null.
        return DiscountCalculationResponse(
            premium = premium ?: throw Util.missingProperty("premium", "subscriptions", reader),
            matchUnlocks = matchUnlocks
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscountCalculationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // premium goes out under subscriptions so that the output reads back through fromJson.
        writer.name("subscriptions")
        premiumDiscountCalculationDetailResponseAdapter.toJson(writer, value.premium)
        writer.name("matchUnlocks")
        nullableSyraFenDiscountCalculationDetailResponseAdapter.toJson(writer, value.matchUnlocks)
        writer.endObject()
    }

}
