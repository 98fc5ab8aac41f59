/*
 * Converts PaymentLinkResponse to and from a JSON object with two optional fields, a nested
 * payment object and a boolean. The nested object goes through whatever Payment adapter Moshi
 * resolves, and keys are matched by index against options.
 */
package de.bravivan.payment.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "hasSyraFenOffer")
  
    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(Payment::class.java,
        emptySet(), "payment")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so the field can hold null as well as
     * true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSyraFenOffer")

    /**
     * 41 is the length of "GeneratedJsonAdapter(PaymentLinkResponse)": 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentLinkResponse {
        // Both fields start as null and stay null when their keys are absent. If a key repeats,
        // the last value read wins.
        var payment: Payment? = null
        var hasSyraFenOffer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is "payment" and 1 is "hasSyraFenOffer".
            when (reader.selectName(options)) {
                0 -> payment = nullablePaymentAdapter.fromJson(reader)
                1 -> hasSyraFenOffer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys are skipped, so extra fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentLinkResponse(
            payment = payment,
            hasSyraFenOffer = hasSyraFenOffer
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentLinkResponse?) {
        // A null value is rejected here, so callers who need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value.payment)
        writer.name("hasSyraFenOffer")
        nullableBooleanAdapter.toJson(writer, value.hasSyraFenOffer)
        writer.endObject()
    }
}
