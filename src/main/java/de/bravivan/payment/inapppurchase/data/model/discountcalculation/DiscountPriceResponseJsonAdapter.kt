/*
 * Reads and writes DiscountPriceResponse as a JSON object with "prefix", "unitPrice" and
 * "postfix", all three required. fromJson gathers the keys in any order into nullable locals and
 * checks for presence only after endObject. A missing key therefore raises a missing-property
 * error naming it, while an explicit null raises an unexpected-null error. One string adapter
 * serves both prefix and postfix, and toJson emits the keys in the order listed in options.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountPriceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "prefix",
        "unitPrice",
        "postfix"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "prefix"
    )

    /**
     * Long::class.java is the primitive long class, so values go through the reader's long
     * parsing: 199 and "199" both give 199, while 1.5 fails because it has no exact long value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "unitPrice"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "DiscountPriceResponse" + ")"

    override fun fromJson(reader: JsonReader): DiscountPriceResponse {
        var prefix: String? = null
        var unitPrice: Long? = null
        var postfix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 is prefix, 1 is unitPrice, 2 is postfix
            // and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prefix",
                        "prefix",
                        reader
                    )
                }
                1 -> {
                    unitPrice = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitPrice",
                        "unitPrice",
                        reader
                    )
                }
                2 -> {
                    // postfix reuses the prefix string adapter because both fields are non-null
                    // strings.
                    postfix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "postfix",
                        "postfix",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The fields are checked here in declaration order, so if several keys are absent the
        // error names the first of prefix, unitPrice and postfix.
        return DiscountPriceResponse(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            postfix = postfix ?: throw Util.missingProperty("postfix", "postfix", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: DiscountPriceResponse?) {
        // A null response is rejected before beginObject, so nothing partial is written.
        val value_ = response ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("unitPrice")
        longAdapter.toJson(writer, value_.unitPrice)
        writer.name("postfix")
        stringAdapter.toJson(writer, value_.postfix)
        writer.endObject()
    }
}
