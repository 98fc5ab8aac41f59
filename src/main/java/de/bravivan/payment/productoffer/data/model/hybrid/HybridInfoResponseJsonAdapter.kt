/*
 * Converts a HybridInfoResponse to and from a JSON object with Moshi. Each of the two nested
 * values goes through an adapter fetched once from the Moshi instance when this adapter is built.
 * fromJson accepts the keys in any order, skips unknown keys and leaves the property for any
 * absent key null, so an empty object yields a response with both properties null. toJson writes
 * both keys on every call through the same nested adapters, so both directions use the same names.
 */
package de.bravivan.payment.productoffer.data.model.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse

/**
 * Maps the "subscriptionDiscount" and "syraFenDiscount" JSON keys to the premiumDiscountInfo
 * and syraFenDiscountInfo properties. Both are nullable.
 */
class HybridInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HybridInfoResponse>() {
    /**
     * Index order here must match the branches in fromJson: 0 is "subscriptionDiscount" and 1 is
     * "syraFenDiscount".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionDiscount", "syraFenDiscount")

    /**
     * The last argument gives the property name that Moshi uses when it reports errors from this
     * nested adapter.
     */
    private val nullablePremiumDiscountInfoResponseAdapter: JsonAdapter<PremiumDiscountInfoResponse?> =
        moshi.adapter(
            PremiumDiscountInfoResponse::class.java,
            emptySet(), "premiumDiscountInfo"
        )

    private val nullableSyraFenDiscountInfoResponseAdapter: JsonAdapter<SyraFenDiscountInfoResponse?> =
        moshi.adapter(
            SyraFenDiscountInfoResponse::class.java,
            emptySet(), "syraFenDiscountInfo"
        )

    /**
     * The capacity 40 is exactly the length of the result: 21 characters of prefix, 18 of the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HybridInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): HybridInfoResponse {
        reader.beginObject()
        var premiumDiscountInfo: PremiumDiscountInfoResponse? = null
        var syraFenDiscountInfo: SyraFenDiscountInfoResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> premiumDiscountInfo = nullablePremiumDiscountInfoResponseAdapter.fromJson(reader)
                1 -> syraFenDiscountInfo = nullableSyraFenDiscountInfoResponseAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next name, so
                    // an unknown entry such as "extra": {...} is discarded whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HybridInfoResponse(
            premiumDiscountInfo = premiumDiscountInfo,
            syraFenDiscountInfo = syraFenDiscountInfo
        )
    }

    override fun toJson(writer: JsonWriter, value_: HybridInfoResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionDiscount")
        nullablePremiumDiscountInfoResponseAdapter.toJson(writer, value_.premiumDiscountInfo)
        writer.name("syraFenDiscount")
        nullableSyraFenDiscountInfoResponseAdapter.toJson(writer, value_.syraFenDiscountInfo)
        writer.endObject()
    }
}
