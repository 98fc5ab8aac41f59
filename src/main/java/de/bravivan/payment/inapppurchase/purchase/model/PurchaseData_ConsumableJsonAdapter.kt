/*
 * Converts PurchaseData.Consumable to and from a JSON object with Moshi, using the keys productId,
 * token, priceAmountMicros and priceCurrencyCode. All four are required on read: an explicit JSON
 * null throws unexpectedNull, an absent key throws missingProperty, and unknown keys are skipped.
 */
package de.bravivan.payment.inapppurchase.purchase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PurchaseData_ConsumableJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseData.Consumable>() {
    /**
     * Option indexes 0 to 3 match the branches in fromJson, so the order of these names cannot
     * change without also changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "token",
            "priceAmountMicros", "priceCurrencyCode")

    /**
     * Shared by productId, token and priceCurrencyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "priceAmountMicros")

    public override fun toString(): String {
        // Capacity 45 equals the length of the text built: 21 for the prefix with its parenthesis,
        // 23 for the type name and 1 for the closing parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("PurchaseData.Consumable").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): PurchaseData.Consumable {
        var productId: String? = null
        var token: String? = null
        var priceAmountMicros: Long? = null
        var priceCurrencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index of a known key or -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> productId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "productId", reader)

                1 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                2 -> priceAmountMicros = this.longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceAmountMicros", "priceAmountMicros", reader)

                3 -> priceCurrencyCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceCurrencyCode", "priceCurrencyCode", reader)

                -1 -> {
                    // The unmatched name must be skipped before its value so the reader stays
                    // aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here means its key never appeared, which throws instead of building
        // a partial object.
        return PurchaseData.Consumable(productId ?: throw Util.missingProperty("productId", "productId",
                reader), token ?: throw Util.missingProperty("token", "token", reader),
                priceAmountMicros ?: throw Util.missingProperty("priceAmountMicros", "priceAmountMicros",
                        reader), priceCurrencyCode ?: throw Util.missingProperty("priceCurrencyCode",
                "priceCurrencyCode", reader))
    }

    /**
     * Writes the four fields in a fixed order; a null value throws unless the adapter is wrapped
     * with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: PurchaseData.Consumable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        this.stringAdapter.toJson(writer, value_.productId)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("priceAmountMicros")
        this.longAdapter.toJson(writer, value_.priceAmountMicros)
        writer.name("priceCurrencyCode")
        this.stringAdapter.toJson(writer, value_.priceCurrencyCode)
        writer.endObject()
    }
}
