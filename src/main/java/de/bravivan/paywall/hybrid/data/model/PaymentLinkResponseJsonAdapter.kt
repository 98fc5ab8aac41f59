/*
 * Moshi adapter that maps a JSON object with optional "payment" and "hasSyraFenOffer" keys onto
 * PaymentLinkResponse and back. The nested payment object goes to the Payment adapter taken from
 * the same Moshi instance, so that adapter's parsing rules apply inside it. Both fields stay null
 * when missing. Unrecognised keys are skipped together with their values, including nested objects
 * or arrays.
 */
package de.bravivan.paywall.hybrid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * data class PaymentLinkResponse(
 *   val payment: Payment?,
 *   val hasSyraFenOffer: Boolean?
 * )
 * ```
 */
internal class PaymentLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentLinkResponse>() {
    /**
     * Index order must match fromJson: "payment" is 0 and "hasSyraFenOffer" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "hasSyraFenOffer")

    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(
        Payment::class.java,
        emptySet(),
        "payment",
    )

    /**
     * javaObjectType asks for the boxed Boolean class, which gives an adapter that can read and
     * write JSON null rather than the adapter for primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasSyraFenOffer",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentLinkResponse"})"

    override fun fromJson(reader: JsonReader): PaymentLinkResponse {
        var payment: Payment? = null
        var hasSyraFenOffer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for any other name; for
            // example, {"payment":null,"x":1} sets payment to null at index 0 and skips x.
            when (reader.selectName(options)) {
                0 -> payment = nullablePaymentAdapter.fromJson(reader)
                1 -> hasSyraFenOffer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentLinkResponse(
            payment = payment,
            hasSyraFenOffer = hasSyraFenOffer,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value_.payment)
        writer.name("hasSyraFenOffer")
        nullableBooleanAdapter.toJson(writer, value_.hasSyraFenOffer)
        writer.endObject()
    }
}
