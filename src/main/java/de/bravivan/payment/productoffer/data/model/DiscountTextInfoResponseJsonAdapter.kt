/*
 * Reads and writes DiscountTextInfoResponse as a JSON object of four optional strings, all handled
 * by one String? delegate adapter. fromJson fills locals as keys appear, leaves absent ones null
 * and builds the model after endObject. toJson emits the same four keys in a fixed order.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountTextInfoResponseJsonAdapter(moshi: Moshi): JsonAdapter<DiscountTextInfoResponse>() {

    /**
     * Index order matches the when branches in fromJson: prefix is 0 and additionalText is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "formattedAmount",
    "postfix", "additionalText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "prefix")

    override fun toString(): String = "GeneratedJsonAdapter(DiscountTextInfoResponse)".toString()

    override fun fromJson(reader: JsonReader): DiscountTextInfoResponse {
        var prefix: String? = null
        var formattedAmount: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; if a key repeats, the last value
            // wins, and an explicit JSON null is kept as null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> prefix = nullableStringAdapter.fromJson(reader)
                1 -> formattedAmount = nullableStringAdapter.fromJson(reader)
                2 -> postfix = nullableStringAdapter.fromJson(reader)
                3 -> additionalText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DiscountTextInfoResponse(
                prefix = prefix,
                formattedAmount = formattedAmount,
                postfix = postfix,
                additionalText = additionalText)
    }

    /**
     * Rejects a null value_; otherwise all four keys are written, with null properties passed to
     * the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountTextInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.name("formattedAmount")
        nullableStringAdapter.toJson(writer, value_.formattedAmount)
        writer.name("postfix")
        nullableStringAdapter.toJson(writer, value_.postfix)
        writer.name("additionalText")
        nullableStringAdapter.toJson(writer, value_.additionalText)
        writer.endObject()
    }
}
