/*
 * Reads and writes PaymentSubscriptionStatusResponse as a JSON object with the keys
 * showManageSubscriptionButton and subscriptionType. fromJson maps each key through options to
 * either the Boolean adapter or the SubscriptionTypeResponse adapter. Both adapters are looked up
 * from Moshi once, at construction. The response is built only after the closing brace, and toJson
 * writes both keys in that fixed order.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentSubscriptionStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentSubscriptionStatusResponse>() {
    /**
     * selectName returns the position in this list, so the order must match the when branches in
     * fromJson: 0 is the button flag, 1 is the subscription type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showManageSubscriptionButton",
            "subscriptionType")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showManageSubscriptionButton")

    private val subscriptionTypeResponseAdapter: JsonAdapter<SubscriptionTypeResponse> =
            moshi.adapter(SubscriptionTypeResponse::class.java, emptySet(), "subscriptionType")

    /**
     * 55 is the exact result length: 21 characters of prefix, 33 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PaymentSubscriptionStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentSubscriptionStatusResponse {
        var showManageSubscriptionButton: Boolean? = null
        var subscriptionType: SubscriptionTypeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key is only caught
                // after the loop.
                0 ->
                        showManageSubscriptionButton = booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("showManageSubscriptionButton",
                                "showManageSubscriptionButton", reader)
                1 -> subscriptionType =
                        subscriptionTypeResponseAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("subscriptionType", "subscriptionType",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, and a key repeated in the input keeps its last value.
        return PaymentSubscriptionStatusResponse(
                showManageSubscriptionButton = showManageSubscriptionButton ?: throw
                        Util.missingProperty("showManageSubscriptionButton",
                        "showManageSubscriptionButton", reader),
                subscriptionType = subscriptionType ?: throw
                        Util.missingProperty("subscriptionType", "subscriptionType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentSubscriptionStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showManageSubscriptionButton")
        booleanAdapter.toJson(writer, value_.showManageSubscriptionButton)
        writer.name("subscriptionType")
        subscriptionTypeResponseAdapter.toJson(writer, value_.subscriptionType)
        writer.endObject()
    }
}
