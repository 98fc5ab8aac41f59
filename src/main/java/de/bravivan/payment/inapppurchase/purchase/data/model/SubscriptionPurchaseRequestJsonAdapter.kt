/*
 * Moshi adapter mapping SubscriptionPurchaseRequest to and from a JSON object with subscriptionId
 * and token. Both fields are strings, read and written through one shared String adapter. fromJson
 * skips unknown keys and throws when either field is JSON null or absent. toJson writes both
 * fields in order and rejects a null value.
 */
package de.bravivan.payment.inapppurchase.purchase.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionPurchaseRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionPurchaseRequest>() {
    /**
     * Index 0 is subscriptionId and 1 is token, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "subscriptionId"
    )

    /**
     * Capacity 49 is the length of "GeneratedJsonAdapter(SubscriptionPurchaseRequest)": 21 + 27 +
     * 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SubscriptionPurchaseRequest")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SubscriptionPurchaseRequest {
        var subscriptionId: String? = null
        var token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 marks any key not in options.
            when (reader.selectName(options)) {
                0 -> subscriptionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // subscriptionId is checked first, so an object lacking both fields reports subscriptionId
        // as missing.
        return SubscriptionPurchaseRequest(
            subscriptionId = subscriptionId ?: throw Util.missingProperty(
                "subscriptionId", "subscriptionId", reader
            ),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionPurchaseRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)

        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
