/*
 * Moshi adapter between DialogPriceResponse and a JSON object with the keys prefix, bestUnitPrice
 * and postfix. Every field is optional and nullable, so fromJson never fails on a missing or null
 * key. It just leaves that property null and passes all three values to the constructor. toJson
 * writes the same three keys back.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DialogPriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DialogPriceResponse>() {

    /**
     * Option indices 0, 1 and 2 match the when branches. The JSON key bestUnitPrice maps to the
     * property price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "bestUnitPrice",
            "postfix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "prefix")

    /**
     * Uses the boxed Long type so that a JSON null comes back as null instead of failing as a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DialogPriceResponse").append(')') }

    override fun fromJson(reader: JsonReader): DialogPriceResponse {
        var prefix: String? = null
        var price: Long? = null
        var postfix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
                prefix = nullableStringAdapter.fromJson(reader)
            }
            1 -> {
                // Example: {"bestUnitPrice": 499} yields price = 499, with prefix and postfix left
                // null.
                price = nullableLongAdapter.fromJson(reader)
            }
            2 -> {
                postfix = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
              // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        return DialogPriceResponse(
            prefix = prefix,
            price = price,
            postfix = postfix
        )
    }

    override fun toJson(writer: JsonWriter, value: DialogPriceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        // Written under bestUnitPrice rather than price, so the output reads back through
        // fromJson.
        writer.name("bestUnitPrice")
        nullableLongAdapter.toJson(writer, value.price)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, value.postfix)
        writer.endObject()
    }

}
