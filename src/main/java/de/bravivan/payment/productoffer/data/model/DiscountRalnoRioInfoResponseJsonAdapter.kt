/*
 * Maps the five text fields of DiscountRalnoRioInfoResponse between a JSON object and the model.
 * One String? delegate adapter is shared by every field. fromJson collects values into locals and
 * calls the constructor once the object is closed, and toJson writes the five keys back in the
 * order of options.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for DiscountRalnoRioInfoResponse. All fields are nullable, so no mask or
 * reflection is needed, and absent keys become null.
 */
class DiscountRalnoRioInfoResponseJsonAdapter(moshi: Moshi): JsonAdapter<DiscountRalnoRioInfoResponse>() {

    /**
     * Positions here are the indices selectName returns, and the branches in fromJson depend on
     * this order: discountTitle is 0 and additionalText is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountTitle", "prefix",
    "formattedAmount", "postfix", "additionalText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "discountTitle")

    override fun toString(): String = "GeneratedJsonAdapter(DiscountRalnoRioInfoResponse)".toString()

    override fun fromJson(reader: JsonReader): DiscountRalnoRioInfoResponse {
        var discountTitle: String? = null
        var prefix: String? = null
        var formattedAmount: String? = null
        var postfix: String? = null
        var additionalText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated key keeps its last
            // value, and an explicit JSON null is stored as null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> discountTitle = nullableStringAdapter.fromJson(reader)
                1 -> prefix = nullableStringAdapter.fromJson(reader)
                2 -> formattedAmount = nullableStringAdapter.fromJson(reader)
                3 -> postfix = nullableStringAdapter.fromJson(reader)
                4 -> additionalText = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject runs before construction, so the reader sits past the closing brace when the
        // model is returned to an enclosing adapter.
        reader.endObject()
        return DiscountRalnoRioInfoResponse(
                discountTitle = discountTitle,
                prefix = prefix,
                formattedAmount = formattedAmount,
                postfix = postfix,
                additionalText = additionalText)
    }

    /**
     * Rejects a null value_; otherwise every key is written, with null properties handed to the
     * shared nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DiscountRalnoRioInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("discountTitle")
        nullableStringAdapter.toJson(writer, value_.discountTitle)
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
