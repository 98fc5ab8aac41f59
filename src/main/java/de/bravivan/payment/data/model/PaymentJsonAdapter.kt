/*
 * Reads and writes a Payment as a JSON object with a single nullable paywallUrl field, using
 * Moshi's streaming reader and writer.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paywallUrl")
  
    /**
     * Fetched from Moshi once and reused for both reading and writing the field's value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "paywallUrl")

    /**
     * The capacity 29 is the exact length of "GeneratedJsonAdapter(Payment)": 21 + 7 + 1
     * characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        // Stays null when the key is absent, so a missing field and an explicit JSON null give the
        // same Payment.
        var paywallUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paywallUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any name not in options, so unknown keys are
                    // skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Payment(
            paywallUrl = paywallUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paywallUrl")
        nullableStringAdapter.toJson(writer, value.paywallUrl)
        writer.endObject()
    }
}
