/*
 * Maps the JSON pricing entry for one discounted product onto DiscountedProductPricingResponse.
 * Each nested object is handed to the adapter Moshi resolves for its type. Only "price" is
 * required; "flag", both strike-through prices, "priceAdditionalText" and "legalDisclaimer" may be
 * absent or null and then stay null. fromJson collects the values in a loop keyed by position in
 * options and builds the result after endObject, and toJson writes all six keys in the same order.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountedProductPricingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountedProductPricingResponse>() {

    /**
     * Each name's position is the index that selectName returns and that the when branches depend
     * on, from 0 for flag to 5 for legalDisclaimer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flag",
        "strikeThroughPrice",
        "strikeThroughPackagePrice",
        "price",
        "priceAdditionalText",
        "legalDisclaimer"
    )

    /**
     * Nested adapters are requested once in the constructor, so a type Moshi cannot build an
     * adapter for fails when this adapter is created rather than on the first parse.
     */
    private val nullableDiscountFlagResponseAdapter: JsonAdapter<DiscountFlagResponse?> = moshi.adapter(
        DiscountFlagResponse::class.java,
        emptySet(),
        "flag"
    )

    /**
     * Also serves strikeThroughPackagePrice, which has the same type, so one adapter instance
     * handles both keys.
     */
    private val nullableStrikeThroughPriceResponseAdapter: JsonAdapter<StrikeThroughPriceResponse?> = moshi.adapter(
        StrikeThroughPriceResponse::class.java,
        emptySet(),
        "strikeThroughPrice"
    )

    /**
     * Declared non-null because price is the only required field; a JSON null is turned into an
     * error below rather than stored.
     */
    private val discountPriceResponseAdapter: JsonAdapter<DiscountPriceResponse> = moshi.adapter(
        DiscountPriceResponse::class.java,
        emptySet(),
        "price"
    )

    private val nullablePriceAdditionalTextResponseAdapter: JsonAdapter<PriceAdditionalTextResponse?> = moshi.adapter(
        PriceAdditionalTextResponse::class.java,
        emptySet(),
        "priceAdditionalText"
    )

    private val nullableLegalDisclaimerResponseAdapter: JsonAdapter<LegalDisclaimerResponse?> = moshi.adapter(
        LegalDisclaimerResponse::class.java,
        emptySet(),
        "legalDisclaimer"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "DiscountedProductPricingResponse" + ")"

    override fun fromJson(reader: JsonReader): DiscountedProductPricingResponse {
        var flag: DiscountFlagResponse? = null
        var strikeThroughPrice: StrikeThroughPriceResponse? = null
        var strikeThroughPackagePrice: StrikeThroughPriceResponse? = null
        var price: DiscountPriceResponse? = null
        var priceAdditionalText: PriceAdditionalTextResponse? = null
        var legalDisclaimer: LegalDisclaimerResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For the nullable fields, an absent key and an explicit null both leave the local
                // at null.
                0 -> flag = nullableDiscountFlagResponseAdapter.fromJson(reader)
                1 -> strikeThroughPrice = nullableStrikeThroughPriceResponseAdapter.fromJson(reader)
                2 -> strikeThroughPackagePrice = nullableStrikeThroughPriceResponseAdapter.fromJson(reader)
                // For example, {"price": null} fails here with an unexpected-null error, while an
                // object with no "price" gets past the loop and fails when the result is built.
                3 -> price = discountPriceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )
                4 -> priceAdditionalText = nullablePriceAdditionalTextResponseAdapter.fromJson(reader)
                5 -> legalDisclaimer = nullableLegalDisclaimerResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, including any nested object or array they
                    // hold.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // By this point, a later duplicate of any key has already replaced the earlier value.
        return DiscountedProductPricingResponse(
            flag = flag,
            strikeThroughPrice = strikeThroughPrice,
            strikeThroughPackagePrice = strikeThroughPackagePrice,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceAdditionalText = priceAdditionalText,
            legalDisclaimer = legalDisclaimer
        )
    }

    override fun toJson(writer: JsonWriter, response: DiscountedProductPricingResponse?) {
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields pass through the nullable adapters, and whether their names appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("flag")
        nullableDiscountFlagResponseAdapter.toJson(writer, value_.flag)
        writer.name("strikeThroughPrice")
        nullableStrikeThroughPriceResponseAdapter.toJson(writer, value_.strikeThroughPrice)
        writer.name("strikeThroughPackagePrice")
        nullableStrikeThroughPriceResponseAdapter.toJson(writer, value_.strikeThroughPackagePrice)
        writer.name("price")
        discountPriceResponseAdapter.toJson(writer, value_.price)
        writer.name("priceAdditionalText")
        nullablePriceAdditionalTextResponseAdapter.toJson(writer, value_.priceAdditionalText)
        writer.name("legalDisclaimer")
        nullableLegalDisclaimerResponseAdapter.toJson(writer, value_.legalDisclaimer)
        writer.endObject()
    }
}
