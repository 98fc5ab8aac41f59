/*
 * Moshi adapter converting ProductPurchaseRequest to and from a JSON object with productId, token,
 * priceAmountMicros and priceCurrencyCode. Reading matches each key against a fixed options table
 * and decodes values through shared string and long delegate adapters. It skips unknown keys and
 * throws when a field is JSON null or absent. Writing emits all four fields in a fixed order and
 * rejects a null value.
 */
package de.bravivan.payment.inapppurchase.purchase.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductPurchaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductPurchaseRequest>() {
    /**
     * Index order here sets the numbers selectName returns in fromJson: 0 productId, 1 token, 2
     * priceAmountMicros, 3 priceCurrencyCode; reordering breaks the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productId", "token", "priceAmountMicros", "priceCurrencyCode")

    /**
     * One String delegate serves productId, token and priceCurrencyCode alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "productId"
        )

    /**
     * Primitive long delegate, so priceAmountMicros is read and written as a JSON number.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!, emptySet(), "priceAmountMicros"
        )

    /**
     * Capacity 44 equals the length of "GeneratedJsonAdapter(ProductPurchaseRequest)": 21 + 22 + 1
     * characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProductPurchaseRequest")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ProductPurchaseRequest {
        var productId: String? = null
        var token: String? = null
        var priceAmountMicros: Long? = null
        var priceCurrencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of a known key, or -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productId",
                        "productId", reader
                    )
                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "token",
                        "token", reader
                    )
                2 -> priceAmountMicros = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceAmountMicros",
                        "priceAmountMicros", reader
                    )
                3 -> priceCurrencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "priceCurrencyCode",
                        "priceCurrencyCode", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object, so missingProperty is thrown; e.g.
        // {"productId":"a","token":"b"} fails on priceAmountMicros, the first absent field
        // checked.
        return ProductPurchaseRequest(
            productId = productId ?: throw Util.missingProperty(
                    "productId",
                    "productId", reader
                ),
            token = token ?: throw Util.missingProperty(
                    "token", "token",
                    reader
                ),
            priceAmountMicros = priceAmountMicros ?: throw Util.missingProperty(
                    "priceAmountMicros",
                    "priceAmountMicros", reader
                ),
            priceCurrencyCode = priceCurrencyCode ?: throw Util.missingProperty(
                    "priceCurrencyCode",
                    "priceCurrencyCode", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductPurchaseRequest?) {
        // Callers that need to write JSON null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("priceAmountMicros")
        longAdapter.toJson(writer, value_.priceAmountMicros)

        writer.name("priceCurrencyCode")
        stringAdapter.toJson(writer, value_.priceCurrencyCode)
        writer.endObject()
    }
}
