/*
 * Converts a JSON object with one optional "paywallUrl" string to and from Payment using Moshi.
 * Reading walks the object's names, matches each against the one-entry options table and hands the
 * value to a nullable String adapter. Writing emits that same single key. Payment is built only
 * after endObject, so the whole object is consumed first.
 */
package de.bravivan.paywall.hybrid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * data class Payment(
 *   val paywallUrl: String?
 * )
 * ```
 */
internal class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paywallUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paywallUrl",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"Payment"})"

    override fun fromJson(reader: JsonReader): Payment {
        // Stays null when the key is absent; if the key appears more than once, the last value
        // wins.
        var paywallUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paywallUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Payment(
            paywallUrl = paywallUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paywallUrl")
        nullableStringAdapter.toJson(writer, value_.paywallUrl)
        writer.endObject()
    }
}
